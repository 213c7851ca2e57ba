/*
 * Shows the flashcards screen. It sets up the toolbar like the other activities, starts ad
 * initialization with a no-op listener and loads a banner into the adView. It then touches the
 * user_prefs preferences and the analytics instance without keeping either.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import listeners.NoOpFlashcardsListener;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdRequest;
import ads.BaseAdView;
import ads.AdsInitializer;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

public final class FlashcardsActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Caches views by id after the first successful find; misses are not cached and are searched
     * again next time.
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
        this.setContentView(R.layout.activity_flashcards);
        this.setSupportActionBar((Toolbar)this.findCachedView(R.id.toolbar));
        ((Toolbar)this.findCachedView(R.id.toolbar)).setTitleTextColor(this.getResources().getColor(R.color.white));
        AdsInitializer.initialize(this, NoOpFlashcardsListener.INSTANCE);
        // The ad view is looked up directly rather than through findCachedView, so it is not
        // cached; the cast throws ClassCastException if adView in the layout is not an AdView.
        View adViewView = this.findViewById(R.id.adView);

        BaseAdView adView = (AdView)adViewView;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(adRequestBuilder));
        // The preferences object is not kept.
        this.getSharedPreferences("user_prefs", MODE_PRIVATE);

        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
