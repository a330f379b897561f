/*
 * Holds a friend's name and email id, read and written through getStrName and getStrEmailId style
 * accessors.
 */
package com.midetra.pahdwallpapers.models;

public class FriendList {
    String name;
    String emailId;


    public String getStrEmailId() {
        return this.emailId;
    }

    public String getStrName() {
        return this.name;
    }

    public void setStrEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setStrName(String name) {
        this.name = name;
    }
}
