/*
 * Action the gift-card screen calls to start loading cards.
 */
package com.midetra.pahdwallpapers.fragment.gift_card;

public interface GiftCardPresontor
{
	void getGiftCardsList();
}
