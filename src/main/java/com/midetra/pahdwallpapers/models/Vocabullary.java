package com.midetra.pahdwallpapers.models;

/**
 * Word entry; mainPk is stored as a String while id is an int.
 */
public class Vocabullary {
    int id;
    String mainPk;
    String spelling;
    String description;
    String longDesc;

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public String getMainPk() {
        return mainPk;
    }

    public String getSpelling() {
        return spelling;
    }

    public void setDescription(String str) {
        this.description = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setLongDesc(String str) {
        this.longDesc = str;
    }

    public void setMainPk(String str) {
        this.mainPk = str;
    }

    public void setSpelling(String str) {
        this.spelling = str;
    }
}
