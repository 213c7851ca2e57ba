/*
 * Runs the main section screen and prepares the quiz database each time it is created. onCreate
 * sets up the toolbar and banner ad, counts launches in the UserPrefs preferences and reports the
 * count to analytics. It then shows either the first-run welcome dialog or the rating dialog and
 * fills the recycler view with the main_sections string array. Finally it deletes any existing
 * database file, copies the bundled asset over it and builds a Room database with the 1-to-2
 * migration. An IOException from the copy is rethrown unchecked out of onCreate.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;
import soltelin.eczgeo.database.QuizDB;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Ref;

import listeners.MainSectionActivityHolder;
import listeners.NoOpMainSectionListener;
import listeners.WelcomeDialogConfirmListener;

import app.arrays.ArraysKt;
import app.ui.MainSectionAdapter;

import prefs.UserPrefs;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdRequest;
import ads.BaseAdView;
import ads.AdsInitializer;

import rating.RatingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

public final class MainSectionActivity extends AppCompatActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Set in onCreate before anything reads it; the welcome check reads its sharedPref.
     */
    public UserPrefs userPrefs;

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
        AdsInitializer.initialize(this, NoOpMainSectionListener.INSTANCE);
        View adViewView = this.findViewById(R.id.adView);
        BaseAdView adView = (AdView)adViewView;
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(adRequestBuilder));
        UserPrefs prefs = new UserPrefs(this);
        this.userPrefs = prefs;

        SharedPreferences.Editor editor = prefs.sharedPref.edit();
        // Read, add one and commit: with no stored value the default 0 becomes 1 on first launch,
        // 2 on the next, and so on.
        editor.putInt("launch_count", prefs.sharedPref.getInt("launch_count", 0) + 1);
        editor.commit();
        FirebaseAnalytics analytics = prefs.analytics;
        // The count is re-read after the commit and sent as a string user property, e.g. "3" on
        // the third launch.
        String launchCount = Integer.toString(prefs.sharedPref.getInt("launch_count", 0));
        analytics.setUserProperty("LAUNCH_COUNT", launchCount);

        String welcomeShown = this.userPrefs.sharedPref.getString("welcome_dialog_shown", "no");
        // Any stored value other than "yes" shows the welcome dialog, including the "no" default
        // when nothing is stored; otherwise the rating dialog is shown, so a single onCreate never
        // shows both.
        if (!"yes".equals(welcomeShown)) {
            Dialog dialog = new Dialog(this);
            // The title bar must be turned off before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.check_box_dialog);
            // Back presses and outside touches can't dismiss the dialog; the accept listener is
            // handed the dialog, the activity and the checkbox.
            dialog.setCancelable(false);
            Button acceptButton = (Button)dialog.findViewById(R.id.intro_accept);
            // The checkbox is held in a Ref.ObjectRef so the listener shares the same reference.
            Ref.ObjectRef checkboxRef = new Ref.ObjectRef<>();
            checkboxRef.element = dialog.findViewById(R.id.checkbox);

            TextView titleView = (TextView)dialog.findViewById(R.id.intro_tile);
            TextView infoView = (TextView)dialog.findViewById(R.id.intro_info);
            titleView.setText(this.getString(R.string.intro_title));
            infoView.setText(this.getString(R.string.intro_info));
            acceptButton.setOnClickListener(new WelcomeDialogConfirmListener(checkboxRef, this, dialog));
            dialog.show();
        } else {
            RatingDialog.Builder ratingBuilder = new RatingDialog.Builder(this);
            ratingBuilder.threshold = 5;
            ratingBuilder.ratingBarColor = R.color.colorAccent;
            ratingBuilder.storeLink = this.getString(R.string.app_link);
            ratingBuilder.listener = new MainSectionActivityHolder(this);
            new RatingDialog(this, ratingBuilder).show();
        }

        String[] sections = this.getResources().getStringArray(R.array.main_sections);
        List sectionList = ArraysKt.asList(sections);
        View recyclerViewView = this.findViewById(R.id.recyclerview_main);
        RecyclerView recyclerView = (RecyclerView)recyclerViewView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Context context = recyclerView.getContext();
        recyclerView.setAdapter(new MainSectionAdapter(context, sectionList));

        // Replaces the database with a fresh copy from the assets.
        try {
            String dbName = this.getString(R.string.database);
            File dbFile = this.getDatabasePath(dbName);
            // An existing file is always deleted, so the asset copy replaces the database on every
            // creation of this activity.
            if (dbFile.exists()) {
                dbFile.delete();
            }
            File parent = dbFile.getParentFile();
            parent.mkdirs();
            InputStream myInput = getAssets().open("databases/" + dbName);
            FileOutputStream myOutput = new FileOutputStream(dbFile);
            byte[] buffer = new byte[1024];

            // Copies in 1024-byte chunks until read returns -1 at end of stream (or 0). For
            // example, a 3000-byte asset is written as 1024, 1024 and 952 bytes, with one log line
            // per chunk.
            for(int length = myInput.read(buffer); length > 0; length = myInput.read(buffer)) {
                myOutput.write(buffer, 0, length);
                Log.d("Copy Database Class", "copying database...");
            }

            myOutput.flush();
            myOutput.close();
            myInput.close();
            Log.d("Copy Database Class", "database copy complete");
            // The Room builder is pointed at the freshly copied file by the same name and
            // registers the 1-to-2 migration.
            RoomDatabase.Builder dbBuilder = Room.databaseBuilder(this, QuizDB.class, dbName);
            dbBuilder.addMigrations(QuizDB.MIGRATION_1_2);
            dbBuilder.build();
        } catch (IOException e) {
            // Written as a throw so the compiler treats the branch as ending; rethrow itself
            // throws the original IOException before returning.
            throw rethrow(e);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the exception is thrown as it
        // is.
        throw (T) thrown;
    }
}
