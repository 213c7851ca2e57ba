/*
 * Shows one bundled HTML page from the app's assets in a WebView. onCreate loads a banner ad,
 * increments the reader_count preference and loads the page named by an intent extra. Back presses
 * step through the WebView's history first; once there is none, the activity finishes, and when
 * reader_count is a multiple of five it first starts MoreAppsActivity.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import listeners.NoOpWebViewListener;

import com.google.android.gms.ads.AdView;

import ads.AdRequest;
import ads.BaseAdView;
import ads.AdsInitializer;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

import prefs.UserPrefs;

public final class WebViewActivity extends AppCompatActivity {
    
    public UserPrefs userPrefs;
    
    // Views already looked up, by id
    public Map<Integer, View> viewCache;
    
    public WebViewActivity() {
        viewCache = new LinkedHashMap<>();
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_webview);
        
        AdsInitializer.initialize(this, NoOpWebViewListener.INSTANCE);
        
        // Ads
        BaseAdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        
        String url;
        
        this.userPrefs = new UserPrefs(this);
        SharedPreferences.Editor editor = this.userPrefs.sharedPref.edit();
        editor.putInt("reader_count", this.userPrefs.sharedPref.getInt("reader_count", 0) + 1);
        // commit() writes synchronously, so onBackPressed reads the updated count; for example a
        // stored 4 becomes 5.
        editor.commit();
        
        Intent intent = this.getIntent();
        url = "file:///android_asset/html/" + intent.getStringExtra(this.getString(R.string.unit)) + ".html";
        
        ((WebView) this.findCachedView(R.id.webView)).getSettings().setJavaScriptEnabled(true);
        ((WebView) this.findCachedView(R.id.webView)).getSettings().setSupportZoom(false);
        ((WebView) this.findCachedView(R.id.webView)).getSettings().setBuiltInZoomControls(false);
        ((WebView) this.findCachedView(R.id.webView)).loadUrl(url);
    }
    
    @Override
    public void onBackPressed() {
        // Back first moves through pages opened inside the WebView, and only leaves the activity
        // when there is no history left.
        if (((WebView) this.findCachedView(R.id.webView)).canGoBack()) {
            ((WebView) this.findCachedView(R.id.webView)).goBack();
        } else {
            // True when reader_count is a multiple of 5, such as 5 or 10, so MoreAppsActivity
            // opens as this page is left.
            if ((this.userPrefs.sharedPref.getInt("reader_count", 0) % 5) == 0) {
                Intent intent = new Intent(this, MoreAppsActivity.class);
                this.startActivity(intent);
            }
            this.finish();
        }
        
    }
    
    /**
     * Looks up a view through the AppCompat delegate and keeps non-null results in viewCache, so
     * the repeated WebView lookups in onCreate and onBackPressed reuse one entry.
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
