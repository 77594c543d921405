/*
 * Connects an InfoAdapter row holder to the logo, title and subtitle views of its inflated layout
 * by id, and disconnects them on unbind. Each lookup is required, so a missing or mistyped view
 * fails at construction rather than when the row is bound. A second unbind throws because the
 * target was cleared by the first.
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

public class InfoAdapter$InfoHolder_ViewBinding implements Unbinder {
    private InfoAdapter.InfoHolder target;

    @UiThread
    public InfoAdapter$InfoHolder_ViewBinding(InfoAdapter.InfoHolder target, View source) {
        this.target = target;

        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.tvTieuDe = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTieuDe'", CustomTextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CustomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoAdapter.InfoHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above catches any later call.
        this.target = null;

        target.imgLogo = null;
        target.tvTieuDe = null;
        target.tvSubTitle = null;
    }
}
