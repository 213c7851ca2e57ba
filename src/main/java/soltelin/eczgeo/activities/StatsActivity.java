/*
 * Shows the user's quiz statistics. After setting up the toolbar and loading a banner ad, onCreate
 * reads six integer counters from the QuizPrefs shared preferences and writes each one into its
 * TextView as text, showing 0 for any key not yet stored. QuizActivity increments the
 * quiz_attempts counter that is read here.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import listeners.NoOpStatsListener;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdRequest;
import ads.BaseAdView;
import ads.AdsInitializer;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

import prefs.QuizPrefs;

public final class StatsActivity extends AppCompatActivity  {
    
    public QuizPrefs quizPrefs;
    
    // Views already looked up, by id
    public Map<Integer, View> viewCache;
    
    /**
     * The cache is created in the constructor so that findCachedView can use it during onCreate.
     */
    public StatsActivity() {
        viewCache = new LinkedHashMap<>();
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_stats);
        
        // The toolbar goes through findCachedView because it is looked up twice, once to install
        // it as the action bar and once to set its title colour to white.
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ((Toolbar) findCachedView(R.id.toolbar)).setTitleTextColor(this.getResources().getColor(R.color.white));
        
        AdsInitializer.initialize(this, NoOpStatsListener.INSTANCE);
        
        // Ads
        BaseAdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        
        getSharedPreferences("user_prefs", MODE_PRIVATE);
        FirebaseAnalytics.getInstance(this);
        
        // Get User Details for Persistence
        this.quizPrefs = new QuizPrefs(this);
        
        ((TextView) this.findViewById(R.id.tv_attempts)).setText(String.valueOf(this.quizPrefs.sharedPref.getInt("quiz_attempts", 0)));
        ((TextView) this.findViewById(R.id.tv_attempts_complete)).setText(String.valueOf(this.quizPrefs.sharedPref.getInt("complete_attempts", 0)));
        ((TextView) this.findViewById(R.id.tv_passes)).setText(String.valueOf(this.quizPrefs.sharedPref.getInt("quiz_passes", 0)));
        ((TextView) this.findViewById(R.id.tv_fails)).setText(String.valueOf(this.quizPrefs.sharedPref.getInt("quiz_fails", 0)));
        ((TextView) this.findViewById(R.id.tv_best)).setText(String.valueOf(this.quizPrefs.sharedPref.getInt("quiz_score", 0)));
        ((TextView) this.findViewById(R.id.tv_worst)).setText(String.valueOf(this.quizPrefs.sharedPref.getInt("quiz_score_low", 0)));
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    
    /**
     * Caches each non-null view found through the AppCompat delegate, so the second toolbar lookup
     * in onCreate is served from the map; an id missing from the layout is searched again on each
     * call.
     */
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
