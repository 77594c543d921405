/*
 * Lists lessons as rows labelled "TEST " plus the lesson name, each showing its answered count
 * over its total and a percent bar. Row taps go to an OnItemClickListener as the adapter position.
 * Totals come from QuizRepository.countQuestions, which is queried again on every bind.
 */
package com.dalledor.toeictestfull.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dalledor.toeictestfull.OnItemClickListener;
import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.common.CustomTextView;
import com.dalledor.toeictestfull.f.QuizRepository;
import com.dalledor.toeictestfull.model.entity.Lesson;

import java.util.List;

public class LessonListAdapter extends RecyclerView.Adapter<LessonListAdapter.CategoryHolder> {
    private List<Lesson> lessons;
    private Activity activity;
    private OnItemClickListener listener;
    /**
     * Created once from the activity in the constructor and asked for each lesson's question total
     * during every bind.
     */
    private QuizRepository progressCalculator;

    public LessonListAdapter(List<Lesson> topics, Activity activity, OnItemClickListener listener) {
        this.lessons = topics;
        this.activity = activity;
        progressCalculator = new QuizRepository(activity);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, final int position) {
        final Lesson lesson = lessons.get(position);
        holder.tvLessonName.setText("TEST " + lesson.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the bind-time position, not the lesson, so it must index the
                // same list this adapter shows.
                listener.onItemClick(position);
            }
        });

        int countQuests = progressCalculator.countQuestions(lesson.getId());

        // For example, rate 7 with 20 questions shows "7/20"; a total of 0 still shows "7/0".
        holder.tvNumberQuest.setText(lesson.getRate() + "/" + countQuests);

        try {
            // Integer percent of answered questions, e.g. rate 7 of 20 gives 700/20 = 35. A count
            // of zero throws, and the catch empties the bar.
            int progress = lesson.getRate() * 100 / countQuests;
            holder.progressBar.setProgress(progress);
        } catch (Exception e) {
            // A thrown exception, such as division by a zero total, leaves an empty bar rather
            // than the recycled row's old value.
            holder.progressBar.setProgress(0);
        }
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_category, viewGroup, false);

        return new CategoryHolder(itemView);
    }

    class CategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_lesson_name)
        CustomTextView tvLessonName;
        @BindView(R.id.tv_number_quest)
        CustomTextView tvNumberQuest;
        @BindView(R.id.rating_complete)
        RatingBar ratingComplete;
        @BindView(R.id.number_progress_bar)
        NumberProgressBar progressBar;

        public CategoryHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields through
            // LessonListAdapter$CategoryHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
