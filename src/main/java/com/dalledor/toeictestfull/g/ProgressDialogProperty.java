/*
 * Kotlin mutable property reference bound to a TranslateDialogFragment. Get and set forward to its
 * progressDialog accessors, and the owner, name and signature identify that property for Kotlin
 * reflection.
 */
package com.dalledor.toeictestfull.g;

import android.app.Dialog;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.Nullable;

final class ProgressDialogProperty extends MutablePropertyReference0 {
    ProgressDialogProperty(TranslateDialogFragment r) {
        super(r);
    }

    @Override
    @Nullable
    public Object get() {
        return ((TranslateDialogFragment) receiver).getProgressDialog();
    }

    /**
     * Casting to Dialog means any other object type fails with ClassCastException, while null is
     * passed on.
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
        return "progressDialog";
    }

    @Override
    public String getSignature() {
        return "getProgressDialog()Landroid/app/Dialog;";
    }
}
