/*
 * Loads the user's friend list from the server and passes name and email pairs to a view.
 * getFriendList checks connectivity, shows progress, posts the stored token and uniqueId as JSON
 * and enqueues the call. The callback hides progress and hands a non-null body to parseResponse,
 * which builds FriendList objects from the "data" array. Offline, a dismissible message dialog is
 * shown and no request is sent.
 */
package com.midetra.pahdwallpapers.fragment.friend_list;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.models.FriendList;
import com.midetra.pahdwallpapers.retrofit.ApiService;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendListImpl implements FriendListPresontor
{
	private static final String TAG="FriendListImpl";
	Context context;
	FriendListView view;
	/**
	 * Replaced only after the "data" array is found, so a reply without it leaves the earlier
	 * list, or null, in place.
	 */
	ArrayList<FriendList> friendList;
	
	public FriendListImpl(Context context, FriendListView view)
	{
		this.context=context;
		this.view=view;
	}
	@Override
	public void getFriendList()
	{
		if(NetworkConnection.isNetworkAvailable(context))
		{
			view.showProgressDialog();
			ApiService rest=RetroClient.getApiService();
			JSONObject request=new JSONObject();
			try {
				request.put("token", Application.preferences.getToken());
				request.put("uniqueId", Application.preferences.getUniqueId());
				// Retrofit's Android callbacks arrive on the main thread, which is why they can
				// touch the view directly.
				rest.getFriendList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),(request.toString()))).enqueue(new Callback<String>()
				{

					@Override
					public void onFailure(Call<String> call, Throwable t) 
					{
						view.hideProgressDialog();
					}

					@Override
					public void onResponse(Call<String> call,Response<String> response) 
					{
						view.hideProgressDialog();
						// The body is null when the HTTP status is not a success; progress is
						// already hidden, and nothing is shown.
						if(response.body()!=null)
						{
							parseResponse(response.body());
						}
						
					}
				});
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
		}
		else
		{
			// A full-screen translucent dialog built from layout_dialog; its OK text only
			// dismisses it and does not retry the request.
			final Dialog dialog=new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.layout_dialog);
			TextView textView=dialog.findViewById(R.id.taxtMessage);
			textView.setText(R.string.check_connection);
			dialog.show();
			TextView txtOk=dialog.findViewById(R.id.txtOk);
			txtOk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

	}
	
	private void parseResponse(String response)
	{
		try {
			JSONObject object=new JSONObject(response);
			object.optBoolean("response");
			object.optString("message");
			JSONArray jslValue=object.getJSONArray("data");
			friendList=new ArrayList<FriendList>();
			for(int i=0;i<jslValue.length();i++)
			{
				JSONObject jsoValue=jslValue.getJSONObject(i);
				// Only mailId and firstName reach the model; a missing key gives the opt default
				// rather than an exception.
				String strEmail=jsoValue.optString("mailId");
				String strName=jsoValue.optString("firstName");
				jsoValue.optString("lastName");
				FriendList friend=new FriendList();
				friend.setStrName(strName);
				friend.setStrEmailId(strEmail);
				friendList.add(friend);
			}
			view.showFriendList(friendList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
