/*
 * Callbacks the presenter uses to show and hide progress, report results, and signal a failed
 * registration.
 */
package com.midetra.pahdwallpapers.fragment.taskbanner_mvp;

public interface TaskannerView {
    public void showProgressDialog();

    public void hideProgressDialog();

    public void showMessge(String message, String msg);

    public void checkApplication();

    public void showSomethingWrong();

    public void refreshToken();
}
