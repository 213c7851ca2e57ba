package model;

/**
 * One answered question; questionNumber is set when the item is added to a QuizSession.
 */
public class QuizResultItem {
    public String question;
    public String yourAnswer;
    public String correctAnswer;
    public String wikiUrl;
    public boolean correct;
    public int questionNumber;

    public QuizResultItem(String question, String yourAnswer, String correctAnswer, String wikiUrl, boolean correct) {
        this.question = question;
        this.yourAnswer = yourAnswer;
        this.correctAnswer = correctAnswer;
        this.wikiUrl = wikiUrl;
        this.correct = correct;
    }
}
