/*
 * Starts activities through their full setup, finds and taps rows in a screen's RecyclerView,
 * picks up the intent a tap started, and opens the same user_prefs file the app uses.
 */
package soltelin.eczgeo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import soltelin.eczgeo.activities.MainSectionActivity;

/** Drives the app as a user does: launch, tap list rows, follow started intents. */
final class Screens {
    private Screens() {
    }

    static MainSectionActivity launchMenu() {
        return start(MainSectionActivity.class, new Intent());
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling the main looper runs work the activity posted, so it is done before a test reads
        // the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View row(Activity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // The row must already be bound; for a position off screen the view holder lookup returns
        // null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of the screen's list and returns the intent it started, or null. */
    static Intent tapRow(Activity activity, int position) {
        row(activity, R.id.recyclerview_main, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the recorded queue, so a later call sees the
        // next one or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }
}
