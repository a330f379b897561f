/*
 * Fetches the credit history for the user identified by the stored uniqueId and token, and hands
 * it to a view as a list. getCreaditHistoryList checks connectivity, shows a progress indicator,
 * posts both values as a JSON body and enqueues the call. On a reply, parseResponse turns the
 * "data" array into CreaditHistory objects for showCreaditHistory. Without a network it shows a
 * dismissible message dialog instead and sends nothing.
 */
package com.midetra.pahdwallpapers.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.models.CreaditHistory;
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

public class CreaditHistoryImpl implements CreaditHistoryPresontor
{
	private static final String TAG = "GiftCardHistoryImpl";
	/**
	 * Rebuilt on every parsed reply, so it holds only the latest result.
	 */
	ArrayList<CreaditHistory> historyList;
	CreaditHistoryView view;
	Context context;
	
	public CreaditHistoryImpl(Context context, CreaditHistoryView view)
	{
		this.context=context;
		this.view=view;
	}

	@Override
	public void getCreaditHistoryList()
	{
		// The offline path skips the request entirely, so the progress indicator is never shown
		// and needs no hiding.
		if(NetworkConnection.isNetworkAvailable(context))
		{
			view.showProgressDialog();
			try {
				ApiService rest = RetroClient.getApiService();
				final JSONObject request = new JSONObject();
				request.put("uniqueId", Application.preferences.getUniqueId());
				request.put("token", Application.preferences.getToken());
				// The JSON object is serialized into a UTF-8 JSON body; enqueue runs the call
				// asynchronously, so this method returns before any result arrives.
				Call<String> call = rest.getCreaditeHistory(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (request.toString())));
				call.enqueue(new Callback<String>() {

					@Override
					public void onFailure(Call<String> call, Throwable t) {
						view.hideProgressDialog();
					}

					@Override
					public void onResponse(Call<String> call, Response<String> response) {
						view.hideProgressDialog();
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
		// Created before parsing, so a failure partway leaves this field an empty or partly filled
		// list rather than the prior one.
		historyList=new ArrayList<CreaditHistory>();
		try {
			JSONObject object=new JSONObject(response);
			object.optBoolean("response");
		
			// getJSONArray throws if "data" is missing or not an array; the catch below then logs
			// it and the view gets no list.
			JSONArray jslValue=object.getJSONArray("data");
			for(int i=0;i<jslValue.length();i++)
			{
				JSONObject jsoValue=jslValue.getJSONObject(i);
				CreaditHistory history=new CreaditHistory();
				// The opt getters fill absent fields with defaults, such as 0 for ints and NaN for
				// optDouble, instead of throwing.
				history.setId(jsoValue.optInt("id"));
				history.setUniqueId(jsoValue.optString("uniqueId"));
				history.setTagName(jsoValue.optString("tagName"));
				history.setTagId(jsoValue.optInt("tagId"));
				history.setTagCredit(jsoValue.optDouble("tagCredit"));
				history.setDate(jsoValue.optString("date"));
				historyList.add(history);
			}
			view.showCreaditHistory(historyList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
