/*
 * Holds one quiz question with four answer options A to D, the right answer and an int id, as
 * filled row by row from the GK table by DatabasehelperNew.
 */
package com.midetra.pahdwallpapers.utils;

public class QuizQuestionlist {
    int id;

    String question;

    String ansA;

    String ansB;

    String ansC;

    String ansD;

    /**
     * rightAns holds the ans column as stored. Nothing here checks that it matches one of the four
     * options, so callers compare it themselves.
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

    public void setId(int id) {
        this.id = id;
    }

    public void setRightAns(String rightAns) {
        this.rightAns = rightAns;
    }

    public void setStrAns_A(String ansA) {
        this.ansA = ansA;
    }

    public void setStrAns_B(String ansB) {
        this.ansB = ansB;
    }

    public void setStrAns_C(String ansC) {
        this.ansC = ansC;
    }

    public void setStrAns_D(String ansD) {
        this.ansD = ansD;
    }

    public void setStrQuestion(String question) {
        this.question = question;
    }
}
