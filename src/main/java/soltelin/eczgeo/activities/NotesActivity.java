/*
 * Shows the notes topics. It sets up the toolbar, starts ad initialization with a no-op listener
 * and loads a banner. It then fills a vertical recycler view with a TextSectionAdapter over the
 * topics string array. findCachedView is used only for the toolbar; the ad view and the recycler
 * view are looked up directly.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.NoOpNotesListener;

import app.ui.TextSectionAdapter;

import app.arrays.ArraysKt;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdRequest;
import ads.BaseAdView;
import ads.AdsInitializer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

public final class NotesActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Stores only non-null views, so absent ids keep being searched through the AppCompat
     * delegate.
     */
    public View findCachedView(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = this.getDelegate().findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            }
        }

        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_recyclerview);

       this.setSupportActionBar((Toolbar)this.findCachedView(R.id.toolbar));

        ((Toolbar)this.findCachedView(R.id.toolbar)).setTitleTextColor(this.getResources().getColor(R.color.white));

        AdsInitializer.initialize(this, NoOpNotesListener.INSTANCE);

        View adViewView = this.findViewById(R.id.adView);
        // The cast fails with ClassCastException if adView in activity_recyclerview is not an
        // AdView.
        BaseAdView adView = (AdView)adViewView;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(adRequestBuilder));
        // The preferences object is not kept.
        this.getSharedPreferences("user_prefs", MODE_PRIVATE);
        FirebaseAnalytics.getInstance(this);
        String[] topics = this.getResources().getStringArray(R.array.topics);
        List topicList = ArraysKt.asList(topics);
        View recyclerViewView = this.findViewById(R.id.recyclerview_main);
        RecyclerView recyclerView = (RecyclerView)recyclerViewView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the recycler view's context, which is the one the layout was inflated
        // with.
        Context context = recyclerView.getContext();
        recyclerView.setAdapter(new TextSectionAdapter(context, topicList));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
