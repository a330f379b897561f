package com.midetra.pahdwallpapers.models;

/**
 * Every field is a String and nothing is validated, so status and answer may be null until set.
 */
public class FeedbackHistory {
    String uniqueId;

    String supportId;

    String subject;

    String description;

    String emailId;

    String status;

    String answer;

    public String getAnswer() {
        return answer;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Getter and setter names use underscores (Email_id, Support_id, Unique_id) while the fields
     * do not; callers must use the underscored names.
     */
    public String getEmail_id() {
        return emailId;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getSupport_id() {
        return supportId;
    }

    public String getUnique_id() {
        return uniqueId;
    }

    public void setAnswer(String str) {
        this.answer = str;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setEmail_id(String str) {
        this.emailId = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setSubject(String str) {
        this.subject = str;
    }

    public void setSupport_id(String str) {
        this.supportId = str;
    }

    public void setUnique_id(String str) {
        this.uniqueId = str;
    }
}
