/*
 * Kotlin mutable property reference bound to one TranslateDialogFragment. Its get and set forward
 * to getProgressDialog and setProgressDialog, while getOwner, getName and getSignature describe
 * that property to Kotlin reflection.
 */
package com.dalledor.toeictestfull.g;

import android.app.Dialog;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.Nullable;

final class ProgressDialogAccessor extends MutablePropertyReference0 {
    ProgressDialogAccessor(TranslateDialogFragment r) {
        super(r);
    }

    @Override
    @Nullable
    public Object get() {
        return ((TranslateDialogFragment) receiver).getProgressDialog();
    }

    /**
     * A value that is not a Dialog fails the cast with ClassCastException; null passes through.
     */
    @Override
    public void set(@Nullable Object obj) {
        ((TranslateDialogFragment) receiver).setProgressDialog((Dialog) obj);
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TranslateDialogFragment.class);
    }

    @Override
    public String getName() {
        // Must match the progressDialog name and its getter signature on TranslateDialogFragment.
        return "progressDialog";
    }

    @Override
    public String getSignature() {
        // JVM descriptor of the getter: no arguments, returns android.app.Dialog.
        return "getProgressDialog()Landroid/app/Dialog;";
    }
}
