/*
 * Callbacks the credit-history presenter drives: progress shown before the request, hidden on
 * reply, then the parsed list.
 */
package com.midetra.pahdwallpapers.fragment.creadit_history;

import com.midetra.pahdwallpapers.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView 
{
	void showCreaditHistory(ArrayList<CreaditHistory> creaditList);
	void hideProgressDialog();
	void showProgressDialog();
}
