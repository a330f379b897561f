/*
 * Holds one word entry: its spelling, short description and long description, with mainPk and an
 * int id.
 */
package com.midetra.pahdwallpapers.models;

public class Vocabullary {
    /**
     * When built by DatabasehelperNew.getVocabullarys, id is read as an int from column 0 of the
     * query, which is MainPk, so both fields come from the same column.
     */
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public void setMainPk(String mainPk) {
        this.mainPk = mainPk;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }
}
