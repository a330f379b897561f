/*
 * Callback the offer presenter uses to show a server message with its success flag.
 */
package com.midetra.pahdwallpapers.activity.todayOffer;

public interface TodayOfferView {
    void showMessge(String msg,boolean success);
}
