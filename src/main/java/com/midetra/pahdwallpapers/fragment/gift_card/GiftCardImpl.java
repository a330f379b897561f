/*
 * Loads the available gift cards from the server and gives each a display colour before passing
 * the list to a view. getGiftCardsList checks connectivity, shows progress, posts only the stored
 * token as JSON and enqueues the call. The callback hides progress and sends a non-null body to
 * parseGiftCardResponse. That parser reads the "giftcard" array into GiftCard objects and assigns
 * colours from a fixed four-entry palette in repeating order. Offline, a dismissible message
 * dialog appears and nothing is sent.
 */
package com.midetra.pahdwallpapers.fragment.gift_card;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.models.GiftCard;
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

public class GiftCardImpl implements GiftCardPresontor
{
	private static final String TAG="GiftCardImpl";
	Context context;
	ArrayList<GiftCard> cardList;
	GiftCardView view;
	/**
	 * Palette indexed by colorIndex; its four entries line up with the i%4 cycle in the parser,
	 * and a shorter array would let the index run past its end.
	 */
	String[]colors={"#d5b99f","#0e9ad3","#a2b5b6","#082746"};
	/**
	 * Static, so every instance shares it; the parser resets it to 0 at each multiple of four, so
	 * a leftover value never carries into a new list.
	 */
	static int colorIndex=0;
	public GiftCardImpl(Context context,GiftCardView view)
	{
		this.view=view;
		this.context=context;
	}
	

	@Override
	public void getGiftCardsList() 
	{
		if(NetworkConnection.isNetworkAvailable(context))
		{
			// Catches any Exception, not only JSONException, so a failure while building or
			// enqueuing the request is logged instead of thrown.
			try {
				view.showProgressDialog();
				ApiService rest = RetroClient.getApiService();
				final JSONObject request = new JSONObject();
				request.put("token", Application.preferences.getToken());
				Call<String> call = rest.getGiftCardList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (request.toString())));
				call.enqueue(new Callback<String>() 
				{
					@Override
					public void onFailure(Call<String> call, Throwable t) {
						view.hideProgressDialog();
					}

					@Override
					public void onResponse(Call<String> call,Response<String> response)
					{
						view.hideProgressDialog();
						if(response.body()!=null)
						{
							parseGiftCardResponse(response.body());
						}
					}
				});
				
			} catch (Exception e) {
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
	
	private void parseGiftCardResponse(String response)
	{
		cardList=new ArrayList<GiftCard>();
		try {
			JSONObject object=new JSONObject(response);
			object.optBoolean("response");
			// Cards are read from "giftcard", not "data"; if that key is missing, the catch logs
			// it and the view gets no list.
			JSONArray jslValue=object.getJSONArray("giftcard");
			String color;
			// Colour example: i=0 resets to index 0 (#d5b99f), i=1 to 3 step up to indexes 1 to 3,
			// and i=4 resets to 0, so the fifth card repeats the first colour.
			for(int i=0;i<jslValue.length();i++)
			{
				JSONObject jsoValue=jslValue.getJSONObject(i);
				GiftCard giftCard=new GiftCard();
				giftCard.setId(jsoValue.optInt("tag_id"));
				giftCard.setCardType(jsoValue.optString("card_type"));
				giftCard.setName(jsoValue.optString("name"));
				giftCard.setPoint(jsoValue.optDouble("point"));
				giftCard.setPrice(jsoValue.optDouble("price"));
				giftCard.setImgUrl(jsoValue.optString("image"));
				// cycle through the four card colours
				if(i%4==0) 
				{
					colorIndex=0;
					color=colors[colorIndex];
				}
				else
				{
					colorIndex++;
					color=colors[colorIndex];
				}
				giftCard.setColor(color);
				cardList.add(giftCard);
			}
			view.showList(cardList);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
