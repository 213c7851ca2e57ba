/*
 * Rebuilds the QuizSession from the RESULT_OBJECT extra with Gson and lists its results in a
 * vertical RecyclerView, one row per answered question, under a banner ad. The extra must be
 * present: Gson returns null for a null string, and session.results is read next.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.QuizResultAdapter;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import ads.AdRequest;
import ads.AdsInitializer;
import ads.BaseAdView;

import listeners.NoOpResultsAnalysisListener;

import model.QuizSession;

/**
 * Lists every answered question of the quiz passed as RESULT_OBJECT, with the user's answer and the
 * right one.
 */
public final class ResultsAnalysisActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_results_analysis);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ((Toolbar) findViewById(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));

        // Ads are initialised before the layout's banner is asked to load.
        AdsInitializer.initialize(this, NoOpResultsAnalysisListener.INSTANCE);
        BaseAdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));

        // Gson maps the JSON onto the fields of QuizSession by name, so {"results":[]} gives an
        // empty list and no rows.
        QuizSession session = new Gson().fromJson(getIntent().getStringExtra("RESULT_OBJECT"), QuizSession.class);
        RecyclerView recyclerView = (RecyclerView) this.findViewById(R.id.recyclerview_main);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new QuizResultAdapter(this, session.results));
    }
}
