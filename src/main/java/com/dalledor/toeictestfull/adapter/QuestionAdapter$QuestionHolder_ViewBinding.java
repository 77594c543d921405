/*
 * Binds the six views of a QuestionAdapter.QuestionHolder from its row layout and clears them
 * again. The constructor looks up each required view by id and stores it in the holder's matching
 * field. unbind sets those fields back to null and works only once for each binding.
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

public class QuestionAdapter$QuestionHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.QuestionHolder target;

  @UiThread
  public QuestionAdapter$QuestionHolder_ViewBinding(QuestionAdapter.QuestionHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the view tree or the view is not of the given
    // class; the quoted field name is used only to describe that failure.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvNumber'", CustomTextView.class);
    target.tvOptionA = Utils.findRequiredViewAsType(source, R.id.tv_option_a, "field 'tvOptionA'", CustomTextView.class);
    target.tvOptionB = Utils.findRequiredViewAsType(source, R.id.tv_option_b, "field 'tvOptionB'", CustomTextView.class);
    target.tvOptionC = Utils.findRequiredViewAsType(source, R.id.tv_option_c, "field 'tvOptionC'", CustomTextView.class);
    target.tvOptionD = Utils.findRequiredViewAsType(source, R.id.tv_option_d, "field 'tvOptionD'", CustomTextView.class);
    target.imgCorrect = Utils.findRequiredViewAsType(source, R.id.img_correct, "field 'imgCorrect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.QuestionHolder target = this.target;
    // A second call finds target already null and throws, so a binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNumber = null;
    target.tvOptionA = null;
    target.tvOptionB = null;
    target.tvOptionC = null;
    target.tvOptionD = null;
    target.imgCorrect = null;
  }
}
