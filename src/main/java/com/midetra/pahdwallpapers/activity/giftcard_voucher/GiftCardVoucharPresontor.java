/*
 * Declares the one action the gift card redemption screen asks of its presenter.
 */
package com.midetra.pahdwallpapers.activity.giftcard_voucher;

public interface GiftCardVoucharPresontor {
    void redeemGiftCardVoucher(String giftCardId,String paymentType,String firstName,String lastName,String paymentNo);
}
