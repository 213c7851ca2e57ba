package model;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of one quiz, in answer order, and how many of them were right.
 */
public class QuizSession {
    public List<QuizResultItem> results = new ArrayList<>();
    public int correctAnswers;

    /**
     * Numbers the item from 1 in answer order and counts it when it is correct.
     */
    public void addResult(QuizResultItem item) {
        results.add(item);
        item.questionNumber = results.size();
        if (item.correct) {
            correctAnswers++;
        }
    }
}
