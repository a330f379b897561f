/*
 * Callbacks the gift-card presenter uses for progress and the coloured card list.
 */
package com.midetra.pahdwallpapers.fragment.gift_card;

import com.midetra.pahdwallpapers.models.GiftCard;

import java.util.ArrayList;

public interface GiftCardView 
{
	void showList(ArrayList<GiftCard> cardList);
	void showProgressDialog();
	void hideProgressDialog();
}
