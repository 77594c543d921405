package com.dalledor.toeictestfull.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.i_2;
import androidx.annotation.w0;

import butterknife.Unbinder;
import butterknife.c.g_2;

import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.common.CustomTextView;

public class InfoAdapter$InfoHolder_ViewBinding implements Unbinder {
    private InfoAdapter.InfoHolder target;

    @w0
    public InfoAdapter$InfoHolder_ViewBinding(InfoAdapter.InfoHolder target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the view id is missing or has the wrong
        // type.
        target.imgLogo = g_2.c(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.tvTieuDe = g_2.c(source, R.id.tvTitle, "field 'tvTieuDe'", CustomTextView.class);
        target.tvSubTitle = g_2.c(source, R.id.tvSubTitle, "field 'tvSubTitle'", CustomTextView.class);
    }

    @Override
    @i_2
    public void a() {
        InfoAdapter.InfoHolder target = this.target;
        // Unbinding twice is rejected, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLogo = null;
        target.tvTieuDe = null;
        target.tvSubTitle = null;
    }
}
