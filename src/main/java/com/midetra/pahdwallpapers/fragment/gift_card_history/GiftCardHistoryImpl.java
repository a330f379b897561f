/*
 * Fetches the user's gift card history from the server and passes it to the view as a list of
 * models. getGiftCardHistory first checks connectivity. When online, it shows the progress dialog,
 * posts the stored token and uniqueId as a JSON body, and passes any non-null reply body to
 * parseResponse. When offline, it shows a full-screen message dialog instead. parseResponse turns
 * each entry of the reply's data array into a GiftCardHistory and calls showGiftCardHistory once
 * with the whole list.
 */
package com.midetra.pahdwallpapers.fragment.gift_card_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.models.GiftCardHistory;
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

public class GiftCardHistoryImpl implements GiftCardHistoryPresontor {

    private final static String TAG = "GiftCardHistoryImpl";
    GiftCardHistoryView view;
    Context context;
    /**
     * Rebuilt as a new list on each parse, so the view receives only the entries of the latest
     * reply.
     */
    ArrayList<GiftCardHistory> historyList;

    public GiftCardHistoryImpl(Context context, GiftCardHistoryView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void getGiftCardHistory() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            // Shown before the body is built; onResponse and onFailure each hide it once the call
            // completes.
            view.showProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                // The body is a single object, for example {"token": ..., "uniqueId": ...}, with
                // both values read from the app preferences at call time.
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                RetroClient.getApiService().getgiftCardHistory(body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        view.hideProgressDialog();
                        // Retrofit leaves body null for non-success status codes, so such replies
                        // are dropped and the view keeps its current contents.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Network or conversion failures only close the progress dialog; the user
                        // gets no message.
                        view.hideProgressDialog();
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // On the offline path no request is made, and a dialog with the check_connection text
            // is shown instead.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView message = dialog.findViewById(R.id.taxtMessage);
            message.setText(R.string.check_connection);
            dialog.show();

            dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseResponse(String response) {
        historyList = new ArrayList<>();
        try {
            JSONObject myObject = new JSONObject(response);
            // The "response" flag is not checked; entries in data are shown whatever it says.
            // A missing data array throws JSONException, which skips showGiftCardHistory, so the
            // view is left unchanged.
            JSONArray dataArray = myObject.getJSONArray("data");
            for (int i = 0; i < dataArray.length(); i++) {
                // getJSONObject throws if an element is not an object, which abandons the whole
                // parse, so no entries reach the view.
                JSONObject jsonObject = dataArray.getJSONObject(i);
                GiftCardHistory model = new GiftCardHistory();
                // The opt getters never throw: a missing key yields 0 for history_id and an empty
                // string for the text fields.
                model.setHistoryId(jsonObject.optInt("history_id"));
                model.setUniqueId(jsonObject.optString("unique_id"));
                model.setFirstName(jsonObject.optString("first_name"));
                model.setLastName(jsonObject.optString("last_name"));
                model.setCardType(jsonObject.optString("card_type"));
                model.setPayTM(jsonObject.optString("paytm"));
                model.setPayPal(jsonObject.optString("paypal"));
                model.setPrice(jsonObject.optString("price"));
                model.setPoint(jsonObject.optString("point"));
                model.setDate(jsonObject.optString("date"));
                model.setUpiId(jsonObject.optString("UPI_Id"));
                model.setStatus(jsonObject.optString("status"));
                model.setBrandName(jsonObject.optString("gift_card_name"));
                model.setResion(jsonObject.optString("Reason"));

                historyList.add(model);
            }

            // Called even when data is an empty array, giving the view an empty list.
            view.showGiftCardHistory(historyList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
