/*
 * Holds one support request as seven strings: the unique and support ids, subject, description,
 * email, status and answer, each null until set.
 */
package com.midetra.pahdwallpapers.models;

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
     * The accessors for emailId, supportId and uniqueId carry underscored names (getEmail_id,
     * getSupport_id, getUnique_id and matching setters), so renaming either side breaks callers
     * that use these names.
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

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail_id(String emailId) {
        this.emailId = emailId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSupport_id(String supportId) {
        this.supportId = supportId;
    }

    public void setUnique_id(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
