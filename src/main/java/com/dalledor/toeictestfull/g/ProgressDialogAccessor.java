package com.dalledor.toeictestfull.g;

import android.app.Dialog;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference0;

/**
 * Same accessor as ProgressDialogProperty, reading and writing the progress dialog of the given
 * TranslateDialogFragment.
 */
final class ProgressDialogAccessor extends MutablePropertyReference0 {
    ProgressDialogAccessor(TranslateDialogFragment r) {
        super(r);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Object get() {
        return ((TranslateDialogFragment) receiver).getProgressDialog();
    }

    @Override
    public void set(@org.jetbrains.annotations.Nullable Object obj) {
        ((TranslateDialogFragment) receiver).setProgressDialog((Dialog) obj);
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TranslateDialogFragment.class);
    }

    @Override
    public String getName() {
        // Must match the progressDialog name and its getter signature on TranslateDialogFragment.
        return "progressDialog";
    }

    @Override
    public String getSignature() {
        return "getProgressDialog()Landroid/app/Dialog;";
    }
}
