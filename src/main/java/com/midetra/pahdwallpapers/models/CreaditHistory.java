/*
 * Holds one entry of a tag credit history: which tag (by id and name) earned how much credit, for
 * which unique id and on what date. Each field is set through its own setter.
 */
package com.midetra.pahdwallpapers.models;

public class CreaditHistory {
    int id;
    String date;

    int tagId;
    String uniqueId;
    /**
     * This is a boxed Double, so it stays null until setTagCredit is called, and unboxing it
     * before then throws.
     */
    Double tagCredit;
    String tagName;

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public Double getTagCredit() {
        return tagCredit;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTagCredit(Double tagCredit) {
        this.tagCredit = tagCredit;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
