package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import listeners.NoOpFlashcardsListener;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import j2.d_2;
import j2.h_2;
import j2.k_2;

import java.util.LinkedHashMap;
import java.util.Map;

import l.i_2;

public final class FlashcardsActivity extends i_2 {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public static final int DEFAULT_VALUE;

    /**
     * Caches views by id after the first hit. Null results are not stored, so they are looked up
     * again each time.
     */
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = this.o().e(viewId);
            if (view != null) {
                cache.put(viewId, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_flashcards);
        this.s((Toolbar)this._$_findCachedViewById(R.id.toolbar));
        ((Toolbar)this._$_findCachedViewById(R.id.toolbar)).setTitleTextColor(this.getResources().getColor(R.color.white));
        k_2.a(this, NoOpFlashcardsListener.INSTANCE);
        View adViewView = this.findViewById(R.id.adView);

        // The cast throws ClassCastException if the adView entry in activity_flashcards is not an
        // AdView.
        h_2 adView = (AdView)adViewView;
        d_2.a_2 adRequestBuilder = new d_2.a_2();
        adView.a(new d_2(adRequestBuilder));
        String prefsName = "user_prefs";
        int prefsMode = 0;
        // Mode 0 is Context.MODE_PRIVATE. The preferences object is not kept.
        this.getSharedPreferences(prefsName, prefsMode);

        FirebaseAnalytics.getInstance(this);
    }

    @Override
    public void onBackPressed() {
        u.b();
        this.finish();
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
