package com.midetra.pahdwallpapers.activity.giftcard_voucher;

/**
 * Callbacks the voucher presenter uses to drive the screen.
 */
public interface GiftCardVoucharView {
    void showMessge(boolean isMsg, String msg);
    void showProgressDialog();

    void hideProgressDialog();
}
