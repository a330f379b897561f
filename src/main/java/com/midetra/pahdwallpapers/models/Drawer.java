/*
 * Pairs an int image value with a name for one drawer entry; the fields start as 0 and null.
 */
package com.midetra.pahdwallpapers.models;

public class Drawer {
    int image;
    String name;

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
