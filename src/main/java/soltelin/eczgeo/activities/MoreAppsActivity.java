/*
 * Lists other apps. After the usual toolbar setup it reads the app_names and app_links string
 * arrays and passes them as two parallel lists to a LinkSectionAdapter shown in a vertical
 * recycler view. Unlike the notes and flashcards screens it loads no ad. It only touches the
 * user_prefs preferences and the analytics instance, without keeping either.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.LinkSectionAdapter;

import app.arrays.ArraysKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

public final class MoreAppsActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Caches each found view by id; a miss returns null and is not stored, so the next call
     * searches again.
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
        this.setContentView(R.layout.activity_recyclerview);
        this.setSupportActionBar((Toolbar)this.findCachedView(R.id.toolbar));
        ((Toolbar)this.findCachedView(R.id.toolbar)).setTitleTextColor(this.getResources().getColor(R.color.white));
        // The returned preferences are discarded.
        this.getSharedPreferences("user_prefs", MODE_PRIVATE);
        FirebaseAnalytics.getInstance(this);
        String[] appNames = this.getResources().getStringArray(R.array.app_names);
        List appNameList = ArraysKt.asList(appNames);
        String[] appLinks = this.getResources().getStringArray(R.array.app_links);
        // ArraysKt.asList gives fixed-size lists backed by the resource arrays, so entries cannot
        // be added or removed through them.
        List appLinkList = ArraysKt.asList(appLinks);
        View recyclerViewView = this.findViewById(R.id.recyclerview_main);
        RecyclerView recyclerView = (RecyclerView)recyclerViewView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Context context = recyclerView.getContext();
        recyclerView.setAdapter(new LinkSectionAdapter(context, appNameList, appLinkList));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }
}
