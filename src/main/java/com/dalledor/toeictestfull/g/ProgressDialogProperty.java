package com.dalledor.toeictestfull.g;

import android.app.Dialog;

import e.q2.t.h1;
import e.q2.t.q0;

/**
 * Property object that reads and writes the progress dialog of the TranslateDialogFragment passed
 * to the constructor.
 */
final class ProgressDialogProperty extends q0 {
    ProgressDialogProperty(TranslateDialogFragment r) {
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
        // The property name and getter signature must match the member on TranslateDialogFragment.
        return "mProgressDialog";
    }

    @Override
    public String z() {
        return "getMProgressDialog()Landroid/app/Dialog;";
    }
}
