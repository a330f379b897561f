package com.midetra.pahdwallpapers.library;

/**
 * One wedge of the LuckyWheelView: its label and its fill colour.
 */
public class LuckyItem {
    public String text;
    public int color;
}
