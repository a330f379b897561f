/*
 * Offer screen events sent to the presenter: app install, opened link, watched video.
 */
package com.midetra.pahdwallpapers.activity.todayOffer;

public interface TodayOfferPresontor {
    void appInstall(String packageId);
    void linkOpend(String tagId);
    void videoShowed();
}
