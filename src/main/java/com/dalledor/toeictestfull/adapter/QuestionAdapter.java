/*
 * Shows one row per question in a RecyclerView, with the question number, four option labels A to
 * D and a correct-mark icon. onBindViewHolder first resets every option to the plain style and
 * then highlights the user's choice. Once revealAnswers has set the showAnswers flag, it also
 * paints the right answer and shows the icon when that answer and the choice match. Choices and
 * answers are coded 1 to 4 for A to D. A tap on a row is passed to the listener as that row's
 * adapter position.
 */
package com.dalledor.toeictestfull.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.common.CustomTextView;
import com.dalledor.toeictestfull.model.entity.Question;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {

    private List<Question> questions;
    private Context context;
    private OnItemClickListener listener;
    /**
     * Starts false; only revealAnswers turns it on, and nothing in this class turns it back off.
     */
    private boolean showAnswers = false;

    public QuestionAdapter(List<Question> questions, Context context, OnItemClickListener listener) {
        this.questions = questions;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public QuestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_question_answer, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return questions != null ? questions.size() : 0;
    }

    @Override
    public void onBindViewHolder(QuestionHolder holder, int position) {
        Question question = questions.get(position);

        // Reset style mặc định
        holder.tvOptionA.setTextColor(ContextCompat.getColor(context, R.color.black));
        // The reset is needed because holders are recycled and would otherwise keep the highlight
        // from the question they showed before.
        holder.tvOptionB.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.tvOptionC.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.tvOptionD.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.tvOptionA.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_none));
        holder.tvOptionB.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_none));
        holder.tvOptionC.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_none));
        holder.tvOptionD.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_none));

        // Rows are numbered from 1, so position 0 shows "1".
        holder.tvNumber.setText(String.valueOf(position + 1));

        // Hiển thị đáp án người chọn
        switch (question.getUserChoose()) {
            // Any value outside 1 to 4 matches no case and leaves all four options in the reset
            // style.
            case 1:
                holder.tvOptionA.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle));
                holder.tvOptionA.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 2:
                holder.tvOptionB.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle));
                holder.tvOptionB.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 3:
                holder.tvOptionC.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle));
                holder.tvOptionC.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
            case 4:
                holder.tvOptionD.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle));
                holder.tvOptionD.setTextColor(ContextCompat.getColor(context, R.color.white));
                break;
        }

        // Ẩn icon mặc định
        holder.imgCorrect.setVisibility(View.GONE);

        // Nếu đã bật hiển thị đáp án
        if (showAnswers) {
            // This runs after the choice switch, so a correct choice gets the correct style in
            // place of the chosen style. Example: chosen 2 and right 3 shows B as chosen and C as
            // correct, with the icon hidden.
            switch (question.getRightAns()) {
                case 1:
                    holder.tvOptionA.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_correct));
                    holder.tvOptionA.setTextColor(ContextCompat.getColor(context, R.color.white));
                    break;
                case 2:
                    holder.tvOptionB.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_correct));
                    holder.tvOptionB.setTextColor(ContextCompat.getColor(context, R.color.white));
                    break;
                case 3:
                    holder.tvOptionC.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_correct));
                    holder.tvOptionC.setTextColor(ContextCompat.getColor(context, R.color.white));
                    break;
                case 4:
                    holder.tvOptionD.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_circle_correct));
                    holder.tvOptionD.setTextColor(ContextCompat.getColor(context, R.color.white));
                    break;
            }


            // The icon appears only on a match, for example chosen 3 and right 3; the else branch
            // repeats the hide done above.
            if (question.getRightAns() == question.getUserChoose()) {
                holder.imgCorrect.setVisibility(View.VISIBLE);
            } else {
                holder.imgCorrect.setVisibility(View.GONE);
            }
        }

        // A new click listener is set on each bind. getAdapterPosition is read at click time, so a
        // row that has moved reports its current position, or RecyclerView.NO_POSITION while it is
        // being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * number is the adapter position of the tapped row, counted from 0.
     */
    public interface OnItemClickListener {
        void onItemClick(int number);
    }

    class QuestionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_correct)
        ImageView imgCorrect;

        @BindView(R.id.tv_question_number)
        CustomTextView tvNumber;

        @BindView(R.id.tv_option_a)
        CustomTextView tvOptionA;

        @BindView(R.id.tv_option_b)
        CustomTextView tvOptionB;

        @BindView(R.id.tv_option_c)
        CustomTextView tvOptionC;

        @BindView(R.id.tv_option_d)
        CustomTextView tvOptionD;

        /**
         * ButterKnife.bind fills the annotated fields through the generated binding, so the fields
         * are ready once the constructor returns.
         */
        public QuestionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Switches every row to answer mode and rebinds the whole list; a later call only rebinds it
     * again.
     */
    public void revealAnswers() {
        showAnswers = true;
        notifyDataSetChanged();
    }
}
