/*
 * Connects ListQuestionActivity to its layout through ButterKnife's Unbinder. The constructor
 * looks up each bound id in a source view, by default the window's decor view, casts it to the
 * field's type and stores it on the target, then hooks the show_menu view to openMenuLeft. unbind
 * reverses this by nulling the fields and the listener, and it can succeed only once.
 */
package com.dalledor.toeictestfull.view.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.common.CustomButton;
import com.dalledor.toeictestfull.common.CustomTextView;

public class ListQuestionActivity_ViewBinding implements Unbinder {
    private ListQuestionActivity target;
    private View showMenuView;

    @UiThread
    public ListQuestionActivity_ViewBinding(ListQuestionActivity target) {
        // This form searches the whole window, so it must run after setContentView has inflated
        // the layout.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public ListQuestionActivity_ViewBinding(ListQuestionActivity target, View source) {
        this.target = target;

        // The quoted text names the field, so a missing or mismatched view produces a readable
        // error instead of a null field.
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", CustomTextView.class);
        target.option1 = Utils.findRequiredViewAsType(source, R.id.ll_option_1, "field 'option1'", RelativeLayout.class);
        target.option2 = Utils.findRequiredViewAsType(source, R.id.ll_option_2, "field 'option2'", RelativeLayout.class);
        target.option3 = Utils.findRequiredViewAsType(source, R.id.ll_option_3, "field 'option3'", RelativeLayout.class);
        target.option4 = Utils.findRequiredViewAsType(source, R.id.ll_option_4, "field 'option4'", RelativeLayout.class);
        target.tvOption1 = Utils.findRequiredViewAsType(source, R.id.tv_option_1, "field 'tvOption1'", CustomTextView.class);
        target.tvOption2 = Utils.findRequiredViewAsType(source, R.id.tv_option_2, "field 'tvOption2'", CustomTextView.class);
        target.tvOption3 = Utils.findRequiredViewAsType(source, R.id.tv_option_3, "field 'tvOption3'", CustomTextView.class);
        target.tvOption4 = Utils.findRequiredViewAsType(source, R.id.tv_option_4, "field 'tvOption4'", CustomTextView.class);
        target.tvAnimation = Utils.findRequiredViewAsType(source, R.id.tv_text_animation, "field 'tvAnimation'", CustomTextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", CustomTextView.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next_question, "field 'btnNext'", CustomButton.class);
        target.rcvListQuestion = Utils.findRequiredViewAsType(source, R.id.rcv_list_question, "field 'rcvListQuestion'", RecyclerView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);

        View view;
        // Kept in showMenuView so that unbind can detach the listener later.
        view = Utils.findRequiredView(source, R.id.show_menu, "method 'openMenuLeft'");
        showMenuView = view;
        // The debouncing listener ignores repeat clicks that arrive too soon after a handled one,
        // so rapid taps do not toggle the drawer twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openMenuLeft();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListQuestionActivity target = this.target;
        // Clearing target first makes a second unbind fail at once with this exception instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestion = null;
        target.option1 = null;
        target.option2 = null;
        target.option3 = null;
        target.option4 = null;
        target.tvOption1 = null;
        target.tvOption2 = null;
        target.tvOption3 = null;
        target.tvOption4 = null;
        target.tvAnimation = null;
        target.tvResult = null;
        target.btnNext = null;
        target.rcvListQuestion = null;
        target.drawer = null;

        // Removes the click listener so the view no longer holds a reference back to the activity.
        showMenuView.setOnClickListener(null);
        showMenuView = null;
    }
}
