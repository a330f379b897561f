package com.midetra.pahdwallpapers.models;

/**
 * Question and answer pair; the getters and setters use the spellings Ans and Quetion, which
 * callers must match.
 */
public class Faq {
    int id;
    String question;
    String answer;

    public String getAns() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public String getQuetion() {
        return question;
    }

    public void setAns(String str) {
        this.answer = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setQuetion(String str) {
        this.question = str;
    }
}
