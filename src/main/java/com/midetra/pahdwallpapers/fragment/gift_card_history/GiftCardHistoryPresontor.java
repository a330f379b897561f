/*
 * Declares the single call that starts loading gift card history.
 */
package com.midetra.pahdwallpapers.fragment.gift_card_history;

public interface GiftCardHistoryPresontor {
    void getGiftCardHistory();
}
