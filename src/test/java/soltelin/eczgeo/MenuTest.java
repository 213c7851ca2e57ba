/*
 * Drives the main menu and the screens it opens under Robolectric, checking what each shows, what
 * it starts and what it stores in user_prefs. Tests go through Screens, which launches activities,
 * taps list rows and returns the intents those taps start, so each screen is reached as a user
 * reaches it from the menu.
 */
package soltelin.eczgeo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import soltelin.eczgeo.activities.AboutActivity;
import soltelin.eczgeo.activities.FlashcardsActivity;
import soltelin.eczgeo.activities.MainSectionActivity;
import soltelin.eczgeo.activities.MoreAppsActivity;
import soltelin.eczgeo.activities.NotesActivity;
import soltelin.eczgeo.activities.QuizActivity;
import soltelin.eczgeo.activities.QuizResultsActivity;
import soltelin.eczgeo.activities.ResultsAnalysisActivity;
import soltelin.eczgeo.activities.StatsActivity;
import soltelin.eczgeo.activities.WebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads main_title of the first count rows; each row must already be bound, as Screens.row
     * takes its view holder from the list.
     */
    private static String[] rowTitles(Activity activity, int count) {
        String[] titles = new String[count];
        for (int i = 0; i < count; i++) {
            titles[i] = text(Screens.row(activity, R.id.recyclerview_main, i), R.id.main_title);
        }
        return titles;
    }

    /**
     * The icon must be a BitmapDrawable; the cast fails on any other drawable.
     */
    private static Bitmap icon(View row) {
        return ((BitmapDrawable) ((ImageView) row.findViewById(R.id.main_image)).getDrawable()).getBitmap();
    }

    @Test
    public void launchShowsMenuCountsLaunchesAndCopiesDatabase() throws Exception {
        // The menu is launched twice so the stored launch counter reaches 2 and its analytics
        // report reads LAUNCH_COUNT=2.
        Screens.launchMenu();
        MainSectionActivity menu = Screens.launchMenu();

        String[] items = {"flashcards", "notes", "multiple choice", "about us", "my stats"};
        assertArrayEquals(items, rowTitles(menu, 5));
        for (int i = 0; i < items.length; i++) {
            View card = Screens.row(menu, R.id.recyclerview_main, i).findViewById(R.id.main_card);
            // Cards alternate colour by position: rows 0, 2 and 4 use colorPrimaryDark, rows 1 and
            // 3 colorAccent.
            int colour = context.getColor(i % 2 == 0 ? R.color.colorPrimaryDark : R.color.colorAccent);
            assertEquals(colour, ((ColorDrawable) card.getBackground()).getColor());
            assertNotNull(icon(card));
        }
        assertEquals(2, Screens.prefs().getInt("launch_count", 0));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.equals("LAUNCH_COUNT=2")));
        // The file at the database path named by the string resource must match the asset
        // databases/quiz.db byte for byte.
        File database = context.getDatabasePath(context.getString(R.string.database));
        assertArrayEquals(context.getAssets().open("databases/quiz.db").readAllBytes(), Files.readAllBytes(database.toPath()));
    }

    @Test
    public void noticeClosesOnlyOnceTicked() {
        Screens.launchMenu();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.intro_title), text(notice.getWindow().getDecorView(), R.id.intro_tile));
        assertEquals(context.getString(R.string.intro_info), text(notice.getWindow().getDecorView(), R.id.intro_info));

        // Accepting before the checkbox is ticked only shows a toast and leaves the notice open.
        notice.findViewById(R.id.intro_accept).performClick();
        assertEquals("please read the notice", ShadowToast.getTextOfLatestToast());
        assertTrue(notice.isShowing());

        notice.findViewById(R.id.checkbox).performClick();
        notice.findViewById(R.id.intro_accept).performClick();
        assertEquals("yes", Screens.prefs().getString("welcome_dialog_shown", "no"));
        assertFalse(notice.isShowing());
    }

    @Test
    public void acceptedNoticeLeadsToRatingPromptThatOpensStore() {
        // With the notice already accepted, the menu shows the rating dialog in its place.
        Screens.prefs().edit().putString("welcome_dialog_shown", "yes").commit();
        MainSectionActivity menu = Screens.launchMenu();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof rating.RatingDialog);
        assertTrue(rating.isShowing());

        // The RatingBar is the first child of the dialog's content view; five stars start a view
        // intent for the app link and close the dialog.
        RatingBar stars = (RatingBar) ((ViewGroup) rating.findViewById(android.R.id.content)).getChildAt(0);
        stars.setRating(5);
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(context.getString(R.string.app_link), store.getDataString());
        assertFalse(rating.isShowing());
    }

    @Test
    public void flashcardsCardOpensFlashcards() {
        // Row 0 leads to FlashcardsActivity, whose bar shows the app name and whose layout holds a
        // banner ad.
        Intent intent = Screens.tapRow(Screens.launchMenu(), 0);
        FlashcardsActivity flashcards = Screens.start(FlashcardsActivity.class, intent);
        assertEquals(context.getString(R.string.app_name), flashcards.getSupportActionBar().getTitle());
        assertTrue(flashcards.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void notesOpenTopicPagesAndCountReading() throws Exception {
        NotesActivity notes = Screens.start(NotesActivity.class, Screens.tapRow(Screens.launchMenu(), 1));
        String[] topics = context.getResources().getStringArray(R.array.topics);
        for (int i = 0; i < topics.length; i++) {
            assertEquals(topics[i], text(Screens.row(notes, R.id.recyclerview_main, i), R.id.textitem_tv));
            // Opening each topic's asset and closing it at once throws, failing the test, when a
            // topic has no html page.
            context.getAssets().open("html/" + topics[i] + ".html").close();
        }

        Intent page = Screens.tapRow(notes, 0);
        // The topic travels in an extra keyed by the unit string resource; the reader loads the
        // matching asset page and counts one reading.
        assertEquals(topics[0], page.getStringExtra(context.getString(R.string.unit)));
        WebViewActivity reader = Screens.start(WebViewActivity.class, page);
        WebView webView = reader.findViewById(R.id.webView);
        assertEquals("file:///android_asset/html/" + topics[0] + ".html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(1, Screens.prefs().getInt("reader_count", 0));

        // The page itself, then a link followed from it.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).pushEntryToHistory("file:///android_asset/html/" + topics[1] + ".html");
        // With two history entries the first back press stays inside the WebView and keeps the
        // screen; the second finds no earlier page, finishes and starts nothing.
        reader.onBackPressed();
        assertFalse(reader.isFinishing());
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        assertNull(shadowOf(reader).getNextStartedActivity());

        // With four readings already stored, the next reader's back press finishes it and opens
        // MoreAppsActivity.
        Screens.prefs().edit().putInt("reader_count", 4).commit();
        WebViewActivity fifth = Screens.start(WebViewActivity.class, page);
        fifth.onBackPressed();
        assertTrue(fifth.isFinishing());
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(fifth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersionInfoAndMoreApps() {
        // Row 3 opens AboutActivity, which shows its version line in tv_app_ver.
        AboutActivity about = Screens.start(AboutActivity.class, Screens.tapRow(Screens.launchMenu(), 3));
        assertEquals("version 5 build 1.3.b", text(about.getWindow().getDecorView(), R.id.tv_app_ver));

        about.findViewById(R.id.abtBtn).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        // The dialog text is the about text and the licenses text joined by a blank line, with one
        // OK button; the negative and neutral buttons are hidden.
        String message = context.getString(R.string.about_text) + "\n\n" + context.getString(R.string.licenses_text);
        assertEquals(message, ((TextView) info.findViewById(android.R.id.message)).getText().toString());
        assertEquals("OK, GOT IT", info.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, info.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, info.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());

        about.findViewById(R.id.moreBtn).performClick();
        assertEquals(MoreAppsActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsOpenTheMatchingLink() {
        MoreAppsActivity more = Screens.start(MoreAppsActivity.class, new Intent(context, MoreAppsActivity.class));
        String[] names = context.getResources().getStringArray(R.array.app_names);
        String[] links = context.getResources().getStringArray(R.array.app_links);
        assertArrayEquals(names, rowTitles(more, names.length));
        for (int i = 0; i < names.length; i++) {
            assertNotNull(icon(Screens.row(more, R.id.recyclerview_main, i)));
        }

        // Row positions match the app_links array, so tapping row 1 views links[1].
        Intent link = Screens.tapRow(more, 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(links[1], link.getDataString());
    }

    @Test
    public void backClosesEveryScreen() {
        MainSectionActivity menu = Screens.launchMenu();
        // The results screens need a score and a results JSON; an empty results list gives the
        // analysis screen no rows.
        Intent results = new Intent().putExtra("TOTAL_SCORE", "0").putExtra("RESULT_OBJECT", "{\"results\":[]}");
        // intents[i] launches screens[i], so both arrays keep the same length and order;
        // QuizActivity gets a QUIZ_NUMBER extra.
        Intent[] intents = {
            new Intent(), new Intent(), new Intent(), new Intent(), new Intent(),
            new Intent().putExtra("QUIZ_NUMBER", 20), results, results};
        Class<?>[] screens = {
            FlashcardsActivity.class, NotesActivity.class, StatsActivity.class, AboutActivity.class,
            MoreAppsActivity.class, QuizActivity.class, QuizResultsActivity.class, ResultsAnalysisActivity.class};
        for (int i = 0; i < screens.length; i++) {
            AppCompatActivity screen = Screens.start(screens[i].asSubclass(AppCompatActivity.class), intents[i]);
            screen.onBackPressed();
            // The screen's simple name is the failure message, so a failing run names the screen
            // that stayed open.
            assertTrue(screens[i].getSimpleName(), screen.isFinishing());
        }
        // The menu launched first is closed by its own back press after the others.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
