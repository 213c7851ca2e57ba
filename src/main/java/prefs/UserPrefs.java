package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The "user_prefs" preferences that the screens open, with the analytics that user properties go to.
 */
public class UserPrefs {
    public final SharedPreferences sharedPref;
    public final FirebaseAnalytics analytics;

    public UserPrefs(Context context) {
        this.sharedPref = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
        this.analytics = FirebaseAnalytics.getInstance(context);
    }
}
