/*
 * Shows the about screen. It inflates the layout and makes the toolbar the support action bar with
 * white title text. It then writes a fixed version label and wires the two buttons to listeners
 * that each receive this activity. Views are fetched through findCachedView, which keeps each
 * found view in viewCache keyed by its id, so the second toolbar lookup reuses the first find.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

import listeners.OpenMoreAppsListener;
import listeners.ShowInfoDialogListener;

import androidx.appcompat.app.AppCompatActivity;

public final class AboutActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Only non-null results are stored, so an id that isn't in the layout is searched again on
     * every call; lookups go through the AppCompat delegate.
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
        this.setContentView(R.layout.activity_about);
        this.setSupportActionBar((Toolbar)this.findCachedView(R.id.toolbar));
        ((Toolbar)this.findCachedView(R.id.toolbar)).setTitleTextColor(this.getResources().getColor(R.color.white));
        // The returned preferences are not kept.
        this.getSharedPreferences("user_prefs", MODE_PRIVATE);
        FirebaseAnalytics.getInstance(this);
        String version = "version 5 build 1.3.b";
        AppCompatTextView versionView = (AppCompatTextView)this.findCachedView(R.id.tv_app_ver);
        versionView.setText(version);
        ((Button)this.findCachedView(R.id.abtBtn)).setOnClickListener(new ShowInfoDialogListener(this));
        ((Button)this.findCachedView(R.id.moreBtn)).setOnClickListener(new OpenMoreAppsListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
