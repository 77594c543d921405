/*
 * Attaches the three views of an AppAdapter row holder and detaches them again. The constructor
 * finds each view by id in the inflated row, checks its type and stores it on the holder.
 * ButterKnife's required lookup throws if a view is missing or has the wrong type. unbind nulls
 * the same fields and may run only once per binding.
 */
package com.dalledor.toeictestfull.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.common.CustomTextView;

public class AppAdapter$AppHolder_ViewBinding implements Unbinder {
    private AppAdapter.AppHolder target;

    @UiThread
    public AppAdapter$AppHolder_ViewBinding(AppAdapter.AppHolder target, View source) {
        this.target = target;

        target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tvAppName'", CustomTextView.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_desciption, "field 'tvDes'", CustomTextView.class);
        target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppAdapter.AppHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before clearing fields makes any repeat call fail the check
        // above.
        this.target = null;

        target.tvAppName = null;
        target.tvDes = null;
        target.imgAvatar = null;
    }
}
