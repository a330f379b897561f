/*
 * Callbacks the gift card history presenter uses to show and hide the progress dialog and to
 * deliver parsed entries.
 */
package com.midetra.pahdwallpapers.fragment.gift_card_history;

import com.midetra.pahdwallpapers.models.GiftCardHistory;

import java.util.ArrayList;

public interface GiftCardHistoryView {
    void showProgressDialog();

    void hideProgressDialog();

    void showGiftCardHistory(ArrayList<GiftCardHistory> historyList);
}
