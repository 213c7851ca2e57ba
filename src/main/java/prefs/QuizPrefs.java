package prefs;

import android.content.Context;

/**
 * The quiz counters and scores, kept in the same "user_prefs" file.
 */
public class QuizPrefs extends UserPrefs {
    public QuizPrefs(Context context) {
        super(context);
    }
}
