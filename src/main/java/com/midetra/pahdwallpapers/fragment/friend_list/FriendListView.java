/*
 * Callbacks the friend-list presenter uses for progress and for the parsed friends.
 */
package com.midetra.pahdwallpapers.fragment.friend_list;

import com.midetra.pahdwallpapers.models.FriendList;

import java.util.ArrayList;

public interface FriendListView 
{
	void showFriendList(ArrayList<FriendList> friendList);
	void showProgressDialog();
	void hideProgressDialog();
}
