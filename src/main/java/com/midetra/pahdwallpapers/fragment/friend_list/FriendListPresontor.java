/*
 * Action the friend-list screen calls to start loading friends.
 */
package com.midetra.pahdwallpapers.fragment.friend_list;

public interface FriendListPresontor 
{
	void getFriendList();
}
