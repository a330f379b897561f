/*
 * Declares seven task banner presenter actions; only shareSuccess takes an argument, a message.
 */
package com.midetra.pahdwallpapers.fragment.taskbanner_mvp;

public interface TaskBanerPresontor {
    void UserRegistration();
    void vocabulary();
    void quiz();
    void hotOffer();
    void dailyCheckIn();
    void shareSuccess(String message);
    void rateUs();
}
