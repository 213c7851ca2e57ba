/*
 * Lists graded quiz answers, one row per QuizResultItem. Each row shows a tick or cross icon, the
 * question number, the question text, the answer given and the correct answer. Rows are bound
 * straight from the results list by position, and no click handling is attached.
 */
package app.ui;

import soltelin.eczgeo.R;
import model.QuizResultItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import listeners.StringBuilders;

public final class QuizResultAdapter extends RecyclerView.Adapter {
    /**
     * Each entry supplies the correct flag, questionNumber, question, yourAnswer and
     * correctAnswer; the size of the list sets the row count.
     */
    public List<QuizResultItem> results;

    public static final class QuizResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView correctAnswer;
        public final TextView question;
        public final TextView questionNumber;
        public final TextView yourAnswer;
        public final ImageView icon;

        /**
         * Caches the five row views once; a layout missing any of these ids fails here at creation
         * instead of during binding.
         */
        public QuizResultViewHolder(View view) {
            super(view);
            View numberView = view.findViewById(R.id.question_number);
            Intrinsics.checkNotNullExpressionValue(numberView, "v.findViewById(R.id.question_number)");
            this.questionNumber = (TextView) numberView;
            View iconView = view.findViewById(R.id.question_icon);
            Intrinsics.checkNotNullExpressionValue(iconView, "v.findViewById(R.id.question_icon)");
            this.icon = (ImageView) iconView;
            View questionView = view.findViewById(R.id.real_question);
            Intrinsics.checkNotNullExpressionValue(questionView, "v.findViewById(R.id.real_question)");
            this.question = (TextView) questionView;
            View yourAnswerView = view.findViewById(R.id.your_answer);
            Intrinsics.checkNotNullExpressionValue(yourAnswerView, "v.findViewById(R.id.your_answer)");
            this.yourAnswer = (TextView) yourAnswerView;
            View correctAnswerView = view.findViewById(R.id.correct_answer);
            Intrinsics.checkNotNullExpressionValue(correctAnswerView, "v.findViewById(R.id.correct_answer)");
            this.correctAnswer = (TextView) correctAnswerView;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizResultViewHolder viewHolder = (QuizResultViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Both branches set an image, so a recycled row shows this result's mark and not the one
        // from its previous row.
        if (this.results.get(position).correct) {
            viewHolder.icon.setImageResource(R.drawable.goodmark);
        } else {
            viewHolder.icon.setImageResource(R.drawable.badmark);
        }
        // For a questionNumber of 3 this gives the text "Question 3"; the number is shown as
        // stored and is not taken from the row position.
        viewHolder.questionNumber.setText(StringBuilders.create("Question ").append(this.results.get(position).questionNumber).toString());
        viewHolder.question.setText(this.results.get(position).question);
        // The label prefixes are added here, so the stored answers should hold only the answer
        // text.
        viewHolder.yourAnswer.setText(StringBuilders.create("Your answer: ").append(this.results.get(position).yourAnswer).toString());
        viewHolder.correctAnswer.setText(StringBuilders.create("Correct answer: ").append(this.results.get(position).correctAnswer).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quiz_result_item, viewGroup, false);
        return new QuizResultViewHolder(itemView);
    }

    public QuizResultAdapter(Context context, List<QuizResultItem> resultItems) {
        // A null list is rejected here, so getItemCount and onBindViewHolder can rely on having
        // one.
        Intrinsics.checkNotNullParameter(resultItems, "resultItems");
        this.results = resultItems;
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }
}
