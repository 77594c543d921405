/*
 * Wires a LessonListAdapter row holder to its lesson name, question count, rating bar and
 * NumberProgressBar. Each view is looked up by id in the inflated row and cast to the expected
 * type, failing at once if the layout lacks one. unbind sets all four fields back to null and
 * refuses to run a second time.
 */
package com.dalledor.toeictestfull.adapter;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.common.CustomTextView;

public class LessonListAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private LessonListAdapter.CategoryHolder target;

  @UiThread
  public LessonListAdapter$CategoryHolder_ViewBinding(LessonListAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    // The string argument only names the field in the error raised when a lookup fails.
    target.tvLessonName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'", CustomTextView.class);
    target.tvNumberQuest = Utils.findRequiredViewAsType(source, R.id.tv_number_quest, "field 'tvNumberQuest'", CustomTextView.class);
    target.ratingComplete = Utils.findRequiredViewAsType(source, R.id.rating_complete, "field 'ratingComplete'", RatingBar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.number_progress_bar, "field 'progressBar'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonListAdapter.CategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first turns a second unbind into the IllegalStateException above instead of a
    // silent no-op.
    this.target = null;

    target.tvLessonName = null;
    target.tvNumberQuest = null;
    target.ratingComplete = null;
    target.progressBar = null;
  }
}
