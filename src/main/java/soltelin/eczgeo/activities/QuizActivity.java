/*
 * Runs one quiz attempt. onCreate counts the attempt in shared preferences, reads every row of the
 * Question table through Room into allQuestions, shuffles a copy and keeps its first questionCount
 * entries as questions. It then binds the layout's views and shows the question at currentIndex.
 * showQuestion fills the question number, the text and the four answer buttons from questions, and
 * the getters it calls throw if onCreate has not yet assigned their views. The Next button's
 * QuizAnswerClickListener receives this activity, getAnswerText turns a checked button id into its
 * answer text, and the Room database opened in onCreate stays open until onDestroy closes it.
 */
package soltelin.eczgeo.activities;

import soltelin.eczgeo.R;
import soltelin.eczgeo.database.QuizDB;

import dao.QuizDao;
import model.Question;
import model.QuizSession;
import prefs.QuizPrefs;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import listeners.NoOpQuizListener;
import listeners.QuizAnswerClickListener;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdRequest;
import ads.BaseAdView;
import ads.AdsInitializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class QuizActivity extends AppCompatActivity {
    
    /**
     * Zero-based position into questions, shown to the user as currentIndex + 1; it must stay
     * below questions.size() for showQuestion to work.
     */
    public int currentIndex = DEFAULT_INDEX;
    /**
     * Number of questions in this attempt, read from the QUIZ_NUMBER extra with 50 when the extra
     * is absent; it also sets the length of the subList taken from the shuffled rows.
     */
    public int questionCount;
    
    /**
     * Opened in onCreate and closed in onDestroy.
     */
    public QuizDB database;
    
    public Button nextButton;
    public TextView questionText, questionNumberText;
    public ImageView questionImage;
    public RadioGroup answerGroup;
    public RadioButton answerOneButton;
    public RadioButton answerTwoButton;
    public RadioButton answerThreeButton;
    public RadioButton answerFourButton;
    
    // User Details for Persistence
    public QuizPrefs quizPrefs;
    public QuizSession session = new QuizSession();
    
    /**
     * Both lists start as the shared immutable empty list and are replaced in onCreate:
     * allQuestions keeps database order, while questions holds the shuffled selection.
     */
    public List<Question> allQuestions = Collections.EMPTY_LIST;
    public List<Question> questions = Collections.EMPTY_LIST;
    
    // Views already looked up, by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        this.setContentView(R.layout.activity_quiz_main);
        
        // Now we can set up the toolbar as an action bar
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        // Now we can set text color: cast the Toolbar then set
        ((Toolbar) findCachedView(R.id.toolbar)).setTitleTextColor(getResources().getColor(R.color.white));
        
        AdsInitializer.initialize(this, NoOpQuizListener.INSTANCE);
        // Load Ads.
        BaseAdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        
        getSharedPreferences("user_prefs", MODE_PRIVATE);
        FirebaseAnalytics.getInstance(this);
        
        // Count this attempt and get the number of questions to take quiz on.
        quizPrefs = new QuizPrefs(this);
        // Read, increment and write of the attempt counter: a stored 3 becomes 4, and a missing
        // key counts as 0 and becomes 1; apply() writes asynchronously, and this runs every time
        // onCreate runs.
        SharedPreferences.Editor editor = quizPrefs.sharedPref.edit();
        editor.putInt("quiz_attempts", quizPrefs.sharedPref.getInt("quiz_attempts", 0) + 1);
        editor.apply();
        
        Intent intent = getIntent();
        questionCount = intent.getIntExtra("QUIZ_NUMBER", 50);
        
        // Get quizzes from the database
        RoomDatabase.Builder builder = Room.databaseBuilder(getApplicationContext(), QuizDB.class, getString(R.string.database));
        // Room otherwise rejects queries on the main thread, and the query below runs
        // synchronously inside onCreate.
        builder.allowMainThreadQueries(); // allow main thread access to db
        database = (QuizDB) builder.build();
        
        QuizDao quizDao = database.quizDao();
        
        // Get a list of all Question objects in the quizDb database table
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Question", 0);
        // Rows are read directly through the DAO's roomDatabase field with a raw cursor and mapped
        // column by column below.
        quizDao.roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(quizDao.roomDatabase, query, false, null);
        ArrayList<Question> list;
        try {
            // getColumnIndexOrThrow throws if the table lacks any of these seven columns, before
            // any row is read.
            int quizIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quiz_id");
            int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
            int answerOneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans1");
            int answerTwoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans2");
            int answerThreeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans3");
            int answerFourIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans4");
            int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ans");
            // Presized to the row count; an empty table gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Question question = new Question();
                question.quizId = cursor.getInt(quizIdIndex);
                question.questionText = cursor.getString(questionIndex);
                question.answerOne = cursor.getString(answerOneIndex);
                question.answerTwo = cursor.getString(answerTwoIndex);
                question.answerThree = cursor.getString(answerThreeIndex);
                question.answerFour = cursor.getString(answerFourIndex);
                question.answer = cursor.getString(answerIndex);
                list.add(question);
            }
        } finally {
            // Runs even if a column lookup throws, so on every path the cursor is closed and the
            // pooled RoomSQLiteQuery is released.
            cursor.close();
            query.release();
        }
        allQuestions = list;
        
        // Shuffle a copy and keep the first questionCount questions.
        ArrayList<Question> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        // subList is a view backed by copy, so questions holds the first questionCount shuffled
        // rows; for example 120 rows with no QUIZ_NUMBER extra give 50 random questions, and a
        // questionCount larger than the row count makes subList throw IndexOutOfBoundsException.
        questions = copy.subList(0, questionCount);
        
        questionNumberText = this.findViewById(R.id.question_number);
        questionText = this.findViewById(R.id.question);
        questionImage = this.findViewById(R.id.imageView);
        
        answerGroup = this.findViewById(R.id.answer_options);
        answerOneButton = this.findViewById(R.id.answer_one);
        answerTwoButton = this.findViewById(R.id.answer_two);
        answerThreeButton = this.findViewById(R.id.answer_three);
        answerFourButton = this.findViewById(R.id.answer_four);
        
        nextButton = this.findViewById(R.id.next_quiz);
        
        
        // Must follow the view lookups above, since showQuestion reads these fields and throws
        // when one is still null.
        showQuestion();
        
        // Handle the next button being pressed:
        nextButton.setOnClickListener(new QuizAnswerClickListener(this));
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    
    @Override
    public void onDestroy() {
        // Closes the Room database built in onCreate before the superclass teardown.
        database.close();
        super.onDestroy();
    }
    
    /**
     * Looks up a view by id through the AppCompat delegate and keeps it in viewCache; only
     * non-null results are stored, so an id absent from the layout is searched again on every
     * call.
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
    
    /**
     * Maps one of the four answer-button ids to that button's current label, which showQuestion
     * set from the current question; any other id, such as -1, returns an empty string without
     * touching a button.
     */
    public final String getAnswerText(int id) {
        RadioButton button;
        if (id == R.id.answer_one) {
            button = getAnswerOneButton();
        } else if (id == R.id.answer_two) {
            button = getAnswerTwoButton();
        } else if (id == R.id.answer_three) {
            button = getAnswerThreeButton();
        } else if (id == R.id.answer_four) {
            button = getAnswerFourButton();
        } else {
            return "";
        }
        return button.getText().toString();
    }
    
    /**
     * Clears the selection first so no answer carries over from the previous question, hides the
     * image view, then writes the header and texts from questions.get(currentIndex); for example
     * currentIndex 0 with questionCount 50 shows "Question 1 of 50".
     */
    public final void showQuestion() {
        getAnswerGroup().clearCheck();
        
        // Hide the question image
        ImageView imageView = this.questionImage;
        if (imageView == null) {
            // throwUninitializedPropertyAccessException always throws, so a null view stops here
            // with the view's name instead of failing later with a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("imageView");
        }
        imageView.setVisibility(View.GONE);
        
        StringBuilder stringBuilder = new StringBuilder();
        TextView textView = this.questionNumberText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("question_number");
        }
        
        textView.setText(stringBuilder
                .append("Question ")
                .append(this.currentIndex + 1)
                .append(" of ")
                .append(this.questionCount)
                .toString());
        textView = this.questionText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("question");
        }
        
        // Each of these lines reads questions.get(currentIndex) again, so currentIndex must be a
        // valid index into questions or get throws.
        textView.setText(this.questions.get(this.currentIndex).questionText);
        this.getAnswerOneButton().setText(this.questions.get(this.currentIndex).answerOne);
        this.getAnswerTwoButton().setText(this.questions.get(this.currentIndex).answerTwo);
        this.getAnswerThreeButton().setText(this.questions.get(this.currentIndex).answerThree);
        this.getAnswerFourButton().setText(this.questions.get(this.currentIndex).answerFour);
    }
    /**
     * The four button getters and getAnswerGroup each return the field assigned in onCreate,
     * throwing UninitializedPropertyAccessException with the view's id name while it is still
     * null.
     */
    public final RadioButton getAnswerFourButton() {
        RadioButton answerFourButton = this.answerFourButton;
        
        if (answerFourButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_four");
        }
        
        return answerFourButton;
    }
    
    public final RadioButton getAnswerOneButton() {
        RadioButton button = this.answerOneButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_one");
        }
        
        return button;
    }
    
    public final RadioGroup getAnswerGroup() {
        RadioGroup group = this.answerGroup;
        if (group == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_options");
        }
        
        return group;
    }
    
    public final RadioButton getAnswerThreeButton() {
        RadioButton button = this.answerThreeButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_three");
        }
        
        return button;
    }
    
    public final RadioButton getAnswerTwoButton() {
        RadioButton button = this.answerTwoButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("answer_two");
        }
        
        return button;
    }
    
    /**
     * Starting value for currentIndex, which selects the first question in the shuffled list.
     */
    public static final int DEFAULT_INDEX = 0;
}
