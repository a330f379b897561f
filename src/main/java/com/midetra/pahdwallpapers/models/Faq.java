/*
 * Holds one question and answer pair with an int id.
 */
package com.midetra.pahdwallpapers.models;

public class Faq {
    int id;
    String question;
    String answer;

    /**
     * The accessors are named getAns and getQuetion (with matching setters), not after the fields,
     * so callers must use these names.
     */
    public String getAns() {
        return answer;
    }

    public int getId() {
        return id;
    }

    public String getQuetion() {
        return question;
    }

    public void setAns(String answer) {
        this.answer = answer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuetion(String question) {
        this.question = question;
    }
}
