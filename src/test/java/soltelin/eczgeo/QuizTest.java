/*
 * Plays multiple-choice quizzes under Robolectric, from the menu's length dialog to the results
 * and analysis screens. Helpers find each question's right option from its answer letter and tick
 * right or wrong options by index, so a test fixes the score exactly; the tests then check the
 * session sent to the results screen, the score counters in user_prefs and the BEST_SCORE
 * analytics reports.
 */
package soltelin.eczgeo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.IntPredicate;

import model.Question;
import model.QuizSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import soltelin.eczgeo.activities.MainSectionActivity;
import soltelin.eczgeo.activities.QuizActivity;
import soltelin.eczgeo.activities.QuizResultsActivity;
import soltelin.eczgeo.activities.ResultsAnalysisActivity;
import soltelin.eczgeo.activities.StatsActivity;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Option index 0 to 3 maps to its radio button, in the order answerOne to answerFour.
     */
    private static final int[] OPTIONS = {R.id.answer_one, R.id.answer_two, R.id.answer_three, R.id.answer_four};

    /** The menu's "multiple choice" card, then the length dialog's button. */
    private static QuizActivity startQuiz(int lengthButton) {
        MainSectionActivity menu = Screens.launchMenu();
        // Row 2 of the menu opens the length dialog rather than an activity; the quiz intent is
        // read from the menu once the dialog button is clicked.
        Screens.tapRow(menu, 2);
        Dialog lengths = ShadowDialog.getLatestDialog();
        lengths.findViewById(lengthButton).performClick();
        return Screens.start(QuizActivity.class, shadowOf(menu).getNextStartedActivity());
    }

    private static int rightOption(Question question) {
        // Answer letter to option index: "a" gives 0 and "d" gives 3; any other value gives -1.
        return "abcd".indexOf(question.answer);
    }

    private static String optionText(Question question, int option) {
        return new String[] {question.answerOne, question.answerTwo, question.answerThree, question.answerFour}[option];
    }

    /** From the current question on, ticks the right option where right holds for its index, another elsewhere. */
    private static Intent answerAll(QuizActivity quiz, IntPredicate right) {
        // Starts at currentIndex so it can finish a quiz already partly answered. A wrong answer
        // takes the next option round, (option + 1) % 4, which always differs from the right one;
        // a right option 3 wraps to 0.
        for (int i = quiz.currentIndex; i < quiz.questionCount; i++) {
            int option = rightOption(quiz.questions.get(i));
            quiz.findViewById(OPTIONS[right.test(i) ? option : (option + 1) % 4]).performClick();
            quiz.findViewById(R.id.next_quiz).performClick();
        }
        // Clicking next after the last question finishes the quiz, and the intent it started is
        // the one returned.
        assertTrue(quiz.isFinishing());
        return shadowOf(quiz).getNextStartedActivity();
    }

    private static long bestScoreReports(String score) {
        // Counts analytics log lines reporting that exact best score, so a test can show a tie is
        // not reported a second time.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.equals("BEST_SCORE=" + score)).count();
    }

    @Test
    public void lengthDialogStartsQuizOfDistinctRandomQuestions() {
        QuizActivity quiz = startQuiz(R.id.btn_quiz20);

        assertEquals(20, quiz.questions.size());
        // Twenty distinct quizId values show that no question is drawn twice.
        HashSet<Integer> ids = new HashSet<>();
        for (Question question : quiz.questions) {
            ids.add(question.quizId);
        }
        assertEquals(20, ids.size());
        assertEquals("Question 1 of 20", ((TextView) quiz.findViewById(R.id.question_number)).getText().toString());
        Question first = quiz.questions.get(0);
        assertEquals(first.questionText, ((TextView) quiz.findViewById(R.id.question)).getText().toString());
        for (int option = 0; option < 4; option++) {
            assertEquals(optionText(first, option), ((RadioButton) quiz.findViewById(OPTIONS[option])).getText().toString());
        }
        // Each started quiz counts one attempt before any answer; the second start, with 50
        // questions, makes it 2.
        assertEquals(1, Screens.prefs().getInt("quiz_attempts", 0));

        assertEquals(50, startQuiz(R.id.btn_quiz50).questions.size());
        assertEquals(2, Screens.prefs().getInt("quiz_attempts", 0));
    }

    @Test
    public void answeringRecordsResultsAndOpensScore() {
        QuizActivity quiz = startQuiz(R.id.btn_quiz20);
        // Pressing next with nothing ticked shows a toast and records nothing, so the index stays
        // 0.
        quiz.findViewById(R.id.next_quiz).performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertEquals(0, quiz.currentIndex);
        assertTrue(quiz.session.results.isEmpty());

        quiz.findViewById(OPTIONS[rightOption(quiz.questions.get(0))]).performClick();
        quiz.findViewById(R.id.next_quiz).performClick();
        assertEquals("Question 2 of 20", ((TextView) quiz.findViewById(R.id.question_number)).getText().toString());
        // Moving on clears the radio group; -1 is the checked id when none is ticked.
        assertEquals(-1, quiz.getAnswerGroup().getCheckedRadioButtonId());

        // The first is already right; 9 more of the other 19 make 10 of 20, exactly the pass mark.
        Intent results = answerAll(quiz, i -> i <= 9);

        assertEquals(QuizResultsActivity.class.getName(), results.getComponent().getClassName());
        // 10 right of 20 gives a score of 50, passed as the string "50"; as the first run it is
        // both best and lowest score, counts as a pass and is reported once as the best.
        assertEquals("50", results.getStringExtra("TOTAL_SCORE"));
        QuizSession session = new Gson().fromJson(results.getStringExtra("RESULT_OBJECT"), QuizSession.class);
        assertEquals(20, session.results.size());
        assertEquals(10, session.correctAnswers);
        assertEquals(50, Screens.prefs().getInt("quiz_score", 0));
        assertEquals(50, Screens.prefs().getInt("quiz_score_low", 0));
        assertEquals(1, Screens.prefs().getInt("quiz_passes", 0));
        assertEquals(0, Screens.prefs().getInt("quiz_fails", 0));
        assertEquals(1, Screens.prefs().getInt("complete_attempts", 0));
        assertEquals(1, bestScoreReports("50"));
    }

    @Test
    public void scoreRulesKeepBestOnTieAndLowOnlyFalls() {
        // 14 of 20 right gives 70 and 7 of 20 gives 35: the failing 35 leaves the best at 70 and
        // lowers the lowest.
        answerAll(startQuiz(R.id.btn_quiz20), i -> i < 14);
        assertEquals(70, Screens.prefs().getInt("quiz_score", 0));
        assertEquals(70, Screens.prefs().getInt("quiz_score_low", 0));

        assertEquals("35", answerAll(startQuiz(R.id.btn_quiz20), i -> i < 7).getStringExtra("TOTAL_SCORE"));
        assertEquals(70, Screens.prefs().getInt("quiz_score", 0));
        assertEquals(35, Screens.prefs().getInt("quiz_score_low", 0));
        assertEquals(1, Screens.prefs().getInt("quiz_fails", 0));

        // A second 70 ties the best, so best and lowest stay, BEST_SCORE=70 is still reported
        // once, and passes and complete runs keep counting.
        answerAll(startQuiz(R.id.btn_quiz20), i -> i < 14);
        assertEquals(1, bestScoreReports("70"));
        assertEquals(70, Screens.prefs().getInt("quiz_score", 0));
        assertEquals(35, Screens.prefs().getInt("quiz_score_low", 0));
        assertEquals(2, Screens.prefs().getInt("quiz_passes", 0));
        assertEquals(3, Screens.prefs().getInt("complete_attempts", 0));
    }

    /** Every other answer right, starting with a wrong one: 50 percent. */
    private static Intent halfRightQuiz(List<Question> asked) {
        QuizActivity quiz = startQuiz(R.id.btn_quiz20);
        asked.addAll(quiz.questions);
        // Odd indices right and even ones wrong: 10 of 20, a score of 50, and row 0 of the
        // analysis shows a wrong answer.
        return answerAll(quiz, i -> i % 2 == 1);
    }

    @Test
    public void resultsShowScoreAndOpenAnalysis() {
        Intent results = halfRightQuiz(new ArrayList<>());
        QuizResultsActivity screen = Screens.start(QuizResultsActivity.class, results);
        assertEquals("50%", ((TextView) screen.findViewById(R.id.tv_score)).getText().toString());

        screen.findViewById(R.id.btn_analysis).performClick();
        Intent analysis = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultsAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        // The same JSON reaches the analysis screen, and the results screen finishes as it opens
        // it.
        assertEquals(results.getStringExtra("RESULT_OBJECT"), analysis.getStringExtra("RESULT_OBJECT"));
        assertTrue(screen.isFinishing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void analysisListsEveryAnswerWithTheRightTexts() {
        List<Question> asked = new ArrayList<>();
        ResultsAnalysisActivity analysis = Screens.start(ResultsAnalysisActivity.class, halfRightQuiz(asked));
        RecyclerView list = analysis.findViewById(R.id.recyclerview_main);
        assertEquals(20, list.getAdapter().getItemCount());

        // Only the first two rows are checked, one wrong and one right; ticked repeats the choice
        // answerAll made for that index.
        for (int i = 0; i < 2; i++) {
            View row = Screens.row(analysis, R.id.recyclerview_main, i);
            Question question = asked.get(i);
            int right = rightOption(question);
            int ticked = i % 2 == 1 ? right : (right + 1) % 4;
            assertEquals("Question " + (i + 1), text(row, R.id.question_number));
            assertEquals(question.questionText, text(row, R.id.real_question));
            assertEquals("Your answer: " + optionText(question, ticked), text(row, R.id.your_answer));
            assertEquals("Correct answer: " + optionText(question, right), text(row, R.id.correct_answer));
            // The mark is told apart by the drawable resource the ImageView was set from.
            int mark = shadowOf(((ImageView) row.findViewById(R.id.question_icon)).getDrawable()).getCreatedFromResId();
            assertEquals(i % 2 == 1 ? R.drawable.goodmark : R.drawable.badmark, mark);
        }
    }

    @Test
    public void statsShowTheStoredCounters() {
        String[] keys = {"quiz_attempts", "complete_attempts", "quiz_passes", "quiz_fails", "quiz_score", "quiz_score_low"};
        int[] views = {R.id.tv_attempts, R.id.tv_attempts_complete, R.id.tv_passes, R.id.tv_fails, R.id.tv_best, R.id.tv_worst};
        MainSectionActivity menu = Screens.launchMenu();
        // The first five counters get 10 to 14 once the menu is running; quiz_score_low stays
        // unset and must show as 0.
        for (int i = 0; i < keys.length - 1; i++) {
            Screens.prefs().edit().putInt(keys[i], 10 + i).commit();
        }
        StatsActivity stats = Screens.start(StatsActivity.class, Screens.tapRow(menu, 4));
        for (int i = 0; i < keys.length; i++) {
            assertEquals(i < keys.length - 1 ? String.valueOf(10 + i) : "0", ((TextView) stats.findViewById(views[i])).getText().toString());
        }
    }
}
