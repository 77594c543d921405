/*
 * Finds the list view by id in the source view and assigns it to the activity's field. unbind
 * clears that field and drops the target.
 */
package com.dalledor.toeictestfull.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalledor.toeictestfull.R;

/**
 * Binds the launcher's list to the target.
 */
public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.rcvLesson = Utils.findRequiredViewAsType(source, R.id.rcv_lesson, "field 'rcvLesson'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind hits the check above and throws.
        this.target = null;

        target.rcvLesson = null;
    }
}
