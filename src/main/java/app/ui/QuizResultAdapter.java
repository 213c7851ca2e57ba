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

/**
 * Lists quiz answers, one row per QuizResultItem, in list order.
 */
public final class QuizResultAdapter extends RecyclerView.Adapter {
    public List<QuizResultItem> results;

    public static final class QuizResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView correctAnswer;
        public final TextView question;
        public final TextView questionNumber;
        public final TextView yourAnswer;
        public final ImageView icon;

        /**
         * All five ids must exist in quiz_result_item, or the null check throws when the holder is
         * created.
         */
        public QuizResultViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.question_number);
            Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.question_number)");
            this.questionNumber = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.question_icon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.question_icon)");
            this.icon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.real_question);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.real_question)");
            this.question = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.your_answer);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.your_answer)");
            this.yourAnswer = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.correct_answer);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.correct_answer)");
            this.correctAnswer = (TextView) findViewById5;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        QuizResultViewHolder viewHolder1 = (QuizResultViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder1, "viewHolder");
        // correct picks goodmark or badmark. One of the two always applies, so a recycled row
        // never keeps the previous icon.
        if (this.results.get(i).correct) {
            viewHolder1.icon.setImageResource(R.drawable.goodmark);
        } else {
            viewHolder1.icon.setImageResource(R.drawable.badmark);
        }
        // Example: questionNumber 3 shows "Question 3".
        viewHolder1.questionNumber.setText(StringBuilders.create("Question ").append(this.results.get(i).questionNumber).toString());
        viewHolder1.question.setText(this.results.get(i).question);
        // Example: an answer "B" shows "Your answer: B", and the correct answer gets the same
        // treatment.
        viewHolder1.yourAnswer.setText(StringBuilders.create("Your answer: ").append(this.results.get(i).yourAnswer).toString());
        viewHolder1.correctAnswer.setText(StringBuilders.create("Correct answer: ").append(this.results.get(i).correctAnswer).toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quiz_result_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "v");
        return new QuizResultViewHolder(inflate);
    }

    /**
     * The context argument is not stored. Only the list is checked for null and kept.
     */
    public QuizResultAdapter(Context context, List<QuizResultItem> list) {
        Intrinsics.checkNotNullParameter(list, "resultItems");
        this.results = list;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, and an empty list shows no rows.
        return this.results.size();
    }
}
