/*
 * Callbacks the redemption presenter uses to show a result and toggle a progress dialog.
 */
package com.midetra.pahdwallpapers.activity.giftcard_voucher;

public interface GiftCardVoucharView {
    void showMessge(boolean success, String message);
    void showProgressDialog();

    void hideProgressDialog();
}
