package com.dalledor.toeictestfull.g;

import android.app.Dialog;

import e.q2.t.h1;
import e.q2.t.q0;

/**
 * Same accessor as ProgressDialogProperty, reading and writing the progress dialog of the given
 * TranslateDialogFragment.
 */
final class ProgressDialogAccessor extends q0 {
    ProgressDialogAccessor(TranslateDialogFragment r) {
        super(r);
    }

    @Override
    @h.b.a.e_2
    public Object get() {
        return ((TranslateDialogFragment) i).getMProgressDialog();
    }

    @Override
    public void set(@h.b.a.e_2 Object obj) {
        ((TranslateDialogFragment) i).setMProgressDialog((Dialog) obj);
    }

    @Override
    public e.w2.f_2 x() {
        return h1.b(TranslateDialogFragment.class);
    }

    @Override
    public String b() {
        // Must match the mProgressDialog name and its getter signature on TranslateDialogFragment.
        return "mProgressDialog";
    }

    @Override
    public String z() {
        return "getMProgressDialog()Landroid/app/Dialog;";
    }
}
