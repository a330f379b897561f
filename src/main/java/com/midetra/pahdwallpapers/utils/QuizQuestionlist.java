package com.midetra.pahdwallpapers.utils;

/**
 * One multiple-choice question with four options, A to D.
 */
public class QuizQuestionlist {
    int id;

    String question;

    String ansA;

    String ansB;

    String ansC;

    String ansD;

    /**
     * Holds the ans column as stored, with no check that it matches one of the four options.
     */
    String rightAns;

    public int getId() {
        return this.id;
    }

    public String getRightAns() {
        return this.rightAns;
    }

    public String getStrAns_A() {
        return this.ansA;
    }

    public String getStrAns_B() {
        return this.ansB;
    }

    public String getStrAns_C() {
        return this.ansC;
    }

    public String getStrAns_D() {
        return this.ansD;
    }

    public String getStrQuestion() {
        return this.question;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setRightAns(String str) {
        this.rightAns = str;
    }

    public void setStrAns_A(String str) {
        this.ansA = str;
    }

    public void setStrAns_B(String str) {
        this.ansB = str;
    }

    public void setStrAns_C(String str) {
        this.ansC = str;
    }

    public void setStrAns_D(String str) {
        this.ansD = str;
    }

    public void setStrQuestion(String str) {
        this.question = str;
    }
}
