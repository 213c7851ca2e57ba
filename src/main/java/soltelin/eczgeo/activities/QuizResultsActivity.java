/*
 * Shows the score of the quiz just finished and hands its answers on to the analysis screen. The
 * intent must carry TOTAL_SCORE as a string percentage and RESULT_OBJECT as a QuizSession in JSON;
 * a score of "50" shows as "50%".
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import listeners.OpenResultsAnalysisListener;

/**
 * Shows the score of the quiz just finished and opens the analysis of its answers.
 */
public final class QuizResultsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_quiz_results);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ((Toolbar) findViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_score)).setText(intent.getStringExtra("TOTAL_SCORE") + "%");
        ((Button) findViewById(R.id.btn_analysis)).setOnClickListener(new OpenResultsAnalysisListener(this, intent.getStringExtra("RESULT_OBJECT")));
    }
}
