/*
 * Handles the answer button of a quiz: it reads which radio option is ticked, grades it against
 * the letter stored for the current question, and adds a QuizResultItem to the activity's session.
 * It then either advances currentIndex and redraws, or, on the last question, computes a
 * percentage score, updates the stored best, low, pass, fail and attempt counters in QuizPrefs,
 * and opens QuizResultsActivity with the score and the session as JSON. All the state it reads and
 * changes (questions, currentIndex, questionCount, session, quizPrefs) lives on the QuizActivity,
 * and grading assumes the four buttons on screen belong to the question at currentIndex.
 */
package listeners;

import soltelin.eczgeo.activities.QuizActivity;
import soltelin.eczgeo.activities.QuizResultsActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import prefs.QuizPrefs;

import model.QuizResultItem;
import model.QuizSession;

import com.google.gson.Gson;

/**
 * Keeps no state of its own between clicks; every click re-reads the activity's fields, so one
 * instance serves the whole quiz.
 */
public final class QuizAnswerClickListener implements View.OnClickListener {
    public final QuizActivity quizActivity;

    public QuizAnswerClickListener(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    @Override
    public final void onClick(View view) {
        // getCheckedRadioButtonId returns -1 when no option in the group is ticked; that is the
        // only case that stops grading.
        final int check = quizActivity.getAnswerGroup().getCheckedRadioButtonId();
        Toast toast;

        // Nothing selected: a centred toast asks for an answer, and nothing is recorded or
        // advanced, so the same question stays on screen.
        if (check == -1) {
            toast = Toast.makeText(quizActivity, "Please select an answer", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            //option selected
            boolean answerRight;
            Gson gson;
            int checkedUserAnswerId;
            int checkedRadioButtonId;
            String textAnswerUser;
            String textQuestion;
            String ansCorrectDB;
            String correctAnswerText;
            QuizSession session;
            QuizResultItem result;

            // Read again although check already holds the same id; both reads come from the same
            // group within one click.
            checkedRadioButtonId = quizActivity.getAnswerGroup().getCheckedRadioButtonId();

            // check answer
            checkedUserAnswerId = checkedRadioButtonId;
            // The stored answer is a letter "a" to "d" naming which of the four options is right;
            // Intrinsics.areEqual compares with equals and tolerates null, which then matches no
            // option.
            ansCorrectDB = quizActivity.questions.get(quizActivity.currentIndex).answer;
            // Right only when the ticked id is that of the button at the letter's position: with
            // ans "c" and the third button ticked the result is true, with any other button false.
            // A letter outside lowercase a to d always grades as wrong.
            if (
                            (checkedUserAnswerId == quizActivity.getAnswerOneButton().getId() && Intrinsics.areEqual(ansCorrectDB, "a")) ||
                            (checkedUserAnswerId == quizActivity.getAnswerTwoButton().getId() && Intrinsics.areEqual(ansCorrectDB, "b")) ||
                            (checkedUserAnswerId == quizActivity.getAnswerThreeButton().getId() && Intrinsics.areEqual(ansCorrectDB, "c")) ||
                            (checkedUserAnswerId == quizActivity.getAnswerFourButton().getId() && Intrinsics.areEqual(ansCorrectDB, "d"))
            ) {
                answerRight = true;

            } else {
                answerRight = false;
            }

            // Both branches build the same kind of record; they differ only in how the correct
            // text is found and in the correctness flag passed last.
            if (answerRight) {
                session = quizActivity.session;
                textQuestion = quizActivity.questions.get(quizActivity.currentIndex).questionText;
                textAnswerUser = quizActivity.getAnswerText(checkedRadioButtonId);
                // The ticked option is the right one, so its text is also the correct answer.
                correctAnswerText = quizActivity.getAnswerText(checkedRadioButtonId);
                String wikiUrl = quizActivity.questions.get(quizActivity.currentIndex).getWikiUrl();
                // The final true is the item's correctness flag; here the user's text and the
                // correct text are the same string.
                result = new QuizResultItem(textQuestion, textAnswerUser, correctAnswerText, wikiUrl, true);
                session.addResult(result);

            } else {
                session = quizActivity.session;
                textQuestion = quizActivity.questions.get(quizActivity.currentIndex).questionText;
                textAnswerUser = quizActivity.getAnswerText(checkedRadioButtonId);
                // The text of the option that ans names; any other value gives -1, which
                // getAnswerText turns into "".
                int correctButtonId = Intrinsics.areEqual(ansCorrectDB, "a") ? quizActivity.getAnswerOneButton().getId()
                        : Intrinsics.areEqual(ansCorrectDB, "b") ? quizActivity.getAnswerTwoButton().getId()
                        : Intrinsics.areEqual(ansCorrectDB, "c") ? quizActivity.getAnswerThreeButton().getId()
                        : Intrinsics.areEqual(ansCorrectDB, "d") ? quizActivity.getAnswerFourButton().getId() : -1;
                correctAnswerText = quizActivity.getAnswerText(correctButtonId);
                String wikiUrl = quizActivity.questions.get(quizActivity.currentIndex).getWikiUrl();
                // The final false marks the item as wrong; the user's text and the correct text
                // differ unless two options share the same wording.
                result = new QuizResultItem(textQuestion, textAnswerUser, correctAnswerText, wikiUrl, false);
                session.addResult(result);

            }
            // if its not last question show next
            if (quizActivity.currentIndex < quizActivity.questionCount - 1) {
                // next question
                // Moves one question on. The index stays below questionCount because the last
                // question goes to the results instead.
                quizActivity.currentIndex++;
                // Must run after the increment so the next question, not the one just answered, is
                // shown.
                quizActivity.showQuestion();
            } else {
                // last question so go to results
                Intent intent = new Intent(quizActivity, QuizResultsActivity.class);
                // Reached only on the last question. The session already holds one result per
                // question.
                // Integer percentage, truncated: 7 correct of 9 gives 700 / 9 = 77. The questions
                // list was indexed above, so it is not empty and the division cannot be by zero.
                int scoreInt = (quizActivity.session.correctAnswers * 100) / quizActivity.questions.size();
                // The score travels as a string extra under TOTAL_SCORE, not as an int.
                String score = String.valueOf(scoreInt);
                intent.putExtra("TOTAL_SCORE", score);

                // A new Gson is made for each finished quiz; it serializes the session's fields by
                // reflection.
                gson = new Gson();

                // The results screen receives the whole serialized session.
                intent.putExtra("RESULT_OBJECT", gson.toJson(quizActivity.session));
                // A null quizPrefs means the property was never set and throws
                // UninitializedPropertyAccessException; every later access repeats the check
                // because the field is re-read each time.
                QuizPrefs quizPrefs = quizActivity.quizPrefs;
                String key;
                int lastBestScore;
                int lastLowScore;
                if (quizPrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                    throw null;
                } else {
                    key = "quiz_score";
                    // The best score defaults to 0 when none is stored, so a first completed quiz
                    // scoring above 0 becomes the best, while a first score of 0 writes nothing.
                    lastBestScore = quizPrefs.sharedPref.getInt(key, 0);

                    key = "quiz_score_low";
                    quizPrefs = quizActivity.quizPrefs;
                    if (quizPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                        throw null;
                    } else {
                        // The low score defaults to -1, which marks that no low score is stored
                        // yet.
                        lastLowScore = quizPrefs.sharedPref.getInt(key, -1);
                        // The comparison is strict, so equalling the stored best writes nothing:
                        // with 80 stored, a new 80 keeps 80 and a new 85 stores 85.
                        if (scoreInt > lastBestScore) {
                            quizPrefs = quizActivity.quizPrefs;
                            if (quizPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                                throw null;
                            } else {
                                SharedPreferences sharedPref = quizPrefs.sharedPref;
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putInt("quiz_score", scoreInt);
                                // apply() updates the in-memory prefs at once and writes to disk
                                // in the background, so the reads further down see the new value.
                                editor.apply();
                                String item = Integer.toString(scoreInt);
                                FirebaseAnalytics analytics = quizPrefs.analytics;
                                // The best score is also reported to Firebase Analytics as the
                                // BEST_SCORE user property, as a decimal string, and only when a
                                // new best is set.
                                analytics.setUserProperty("BEST_SCORE", item);
                            }
                        }

                        // no low score stored yet
                        if (lastLowScore == -1) {
                            // -1 stands for "no low score", so a real score of 0 stays stored.
                            quizPrefs = quizActivity.quizPrefs;
                            if (quizPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                                throw null;
                            } else {
                                SharedPreferences.Editor editor = quizPrefs.sharedPref.edit();
                                editor.putInt("quiz_score_low", scoreInt);
                                editor.apply();
                            }
                        }

                        // Cannot hold when no low is stored (-1), since scoreInt is never negative.
                        // At most one of the two low-score writes runs.
                        if (scoreInt < lastLowScore) {
                            quizPrefs = quizActivity.quizPrefs;
                            if (quizPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                                throw null;
                            } else {
                                SharedPreferences sharedPref = quizPrefs.sharedPref;
                                SharedPreferences.Editor editor = sharedPref.edit();
                                editor.putInt("quiz_score_low", scoreInt);
                                editor.apply();
                            }
                        }

                        // A pass is 50 or more on the truncated integer: 4 of 9 gives 400 / 9 =
                        // 44, a fail; 5 of 9 gives 55, a pass.
                        if (scoreInt >= 50) {
                            quizPrefs = quizActivity.quizPrefs;
                            if (quizPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                                throw null;
                            } else {
                                // The editor is taken before the current pass count is read; the
                                // read goes to the prefs, not the editor, so it sees the stored
                                // value.
                                SharedPreferences.Editor editor = quizPrefs.sharedPref.edit();

                                key = "quiz_passes";
                                quizPrefs = quizActivity.quizPrefs;
                                if (quizPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                                    throw null;
                                } else {
                                    // lastLowScore is reused as a scratch counter because the
                                    // low-score value is no longer needed; a missing count reads
                                    // as 0, so the first pass stores 1.
                                    lastLowScore = quizPrefs.sharedPref.getInt(key, 0) + 1;
                                    editor.putInt("quiz_passes", lastLowScore);
                                    editor.apply();
                                }
                            }
                        } else {
                            quizPrefs = quizActivity.quizPrefs;
                            if (quizPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                                throw null;
                            } else {
                                SharedPreferences sharedPref = quizPrefs.sharedPref;

                                key = "quiz_fails";
                                quizPrefs = quizActivity.quizPrefs;
                                if (quizPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                                    throw null;
                                } else {
                                    // Same counting as for passes: a missing quiz_fails reads as
                                    // 0, so the first fail stores 1.
                                    lastLowScore = quizPrefs.sharedPref.getInt(key, 0) + 1;
                                    SharedPreferences.Editor editor = sharedPref.edit();
                                    editor.putInt("quiz_fails", lastLowScore);
                                    editor.apply();
                                }
                            }
                        }

                        quizPrefs = quizActivity.quizPrefs;
                        if (quizPrefs == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                            throw null;
                        } else {
                            SharedPreferences.Editor editor = quizPrefs.sharedPref.edit();

                            key = "complete_attempts";
                            quizPrefs = quizActivity.quizPrefs;
                            if (quizPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quizPrefs");
                                throw null;
                            } else {
                                // complete_attempts is incremented on every finished quiz,
                                // whichever way the pass test went.
                                lastLowScore = quizPrefs.sharedPref.getInt(key, 0) + 1;
                                editor.putInt("complete_attempts", lastLowScore);
                                editor.apply();
                            }
                        }

                        //startActivity after intent built
                        quizActivity.startActivity(intent);
                        // The quiz is finished after the results screen starts, so Back does not
                        // return to a completed quiz.
                        quizActivity.finish();

                    }
                }


            }


        }
    }

}
