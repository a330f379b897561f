/*
 * Action the credit-history screen calls to start loading its list.
 */
package com.midetra.pahdwallpapers.fragment.creadit_history;

public interface CreaditHistoryPresontor 
{
	void getCreaditHistoryList();
}
