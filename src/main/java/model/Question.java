package model;

/**
 * One row of the Question table. answer names the right option by letter, "a" to "d".
 */
public class Question {
    public int quizId;
    public String questionText;
    public String answerOne;
    public String answerTwo;
    public String answerThree;
    public String answerFour;
    public String answer;
    // No column of the table holds a link, so nothing fills this.
    public String wikiUrl;

    public String getWikiUrl() {
        return wikiUrl;
    }
}
