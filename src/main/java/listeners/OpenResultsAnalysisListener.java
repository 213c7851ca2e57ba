/*
 * Click handler on the quiz results screen that opens ResultsAnalysisActivity and passes the
 * summary string given at construction as the RESULT_OBJECT extra. The results activity is
 * finished right after it starts the analysis screen, so Back does not return to it.
 */
package listeners;

import soltelin.eczgeo.activities.QuizResultsActivity;
import soltelin.eczgeo.activities.ResultsAnalysisActivity;

import android.content.Intent;
import android.view.View;

public final class OpenResultsAnalysisListener implements View.OnClickListener {
    public final QuizResultsActivity quizResultsActivity;
    public final String resultSummary;

    public OpenResultsAnalysisListener(QuizResultsActivity quizResultsActivity, String resultSummary) {
        this.quizResultsActivity = quizResultsActivity;
        this.resultSummary = resultSummary;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(quizResultsActivity, ResultsAnalysisActivity.class);
        intent.putExtra("RESULT_OBJECT", resultSummary);
        quizResultsActivity.startActivity(intent);
        quizResultsActivity.finish();
    }

}
