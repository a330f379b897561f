/*
 * Redeems a gift card by posting the stored token and unique id, the card id, the payee's name and
 * a payment address to the server, then reports the outcome to a GiftCardVoucharView. The view's
 * progress dialog is shown before the request is queued and hidden in both Retrofit callbacks. On
 * a success reply the balances are written to Application.preferences before the view is told, so
 * the view can read the new values when the message arrives. Without a network no request is sent,
 * and a local dialog shows the connection message instead.
 */
package com.midetra.pahdwallpapers.activity.giftcard_voucher;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftcardVoucharImpl implements GiftCardVoucharPresontor{
    GiftCardVoucharView view;
    Context context;
    private static final String TAG = "GiftcardVoucharImpl";

    public GiftcardVoucharImpl(Context context, GiftCardVoucharView view) {
        this.context=context;
        this.view=view;
    }

    @Override
    public void redeemGiftCardVoucher(final String giftCardId, String paymentType, String firstName, String lastName, String accountNo) {
        if (NetworkConnection.isNetworkAvailable(context))
        {
            // Both Retrofit callbacks below hide this, so the dialog lasts as long as the request.
            view.showProgressDialog();
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("giftCardId", giftCardId);
                jsonObject.put("firstName", firstName);
                jsonObject.put("lastName", lastName);

                // paymentType selects the field for accountNo: "2" sends it as UpiId alone, "0" as
                // paytm with paypal empty, and any other value as paypal with paytm empty.
                // paymentType must not be null, since equalsIgnoreCase is called on it.
                if (paymentType.equalsIgnoreCase("2")) {//upi
                    jsonObject.put("UpiId", accountNo);
                }
                else if(paymentType.equalsIgnoreCase("0")){//paytm
                    jsonObject.put("paytm", accountNo);
                    jsonObject.put("paypal", "");
                }
                else {//paypal
                    jsonObject.put("paytm", "");
                    jsonObject.put("paypal", accountNo);
                }

                RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                Call<String> call= RetroClient.getApiService().doReddeemVoucher(requestBody);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        view.hideProgressDialog();
                        // A reply with no body, such as a non-2xx status, closes the dialog but
                        // shows no message.
                        if(response.body()!=null) {
                            parseRedeem(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure closes the progress dialog and says the request failed.
                        view.hideProgressDialog();
                        view.showMessge(false, context.getString(R.string.check_connection));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            // Offline: nothing is queued and the view is not called; a full-screen dialog built
            // from layout_dialog shows the connection message until OK dismisses it.
            final Dialog dialog = new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage=dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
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

    private void parseRedeem(String responseString) {
        try {
            JSONObject jsonRoot=new JSONObject(responseString);
            // optBoolean yields false when "response" is missing, so such a reply counts as a
            // refusal.
            boolean response=jsonRoot.optBoolean("response");
            String message = jsonRoot.optString("message");
            // Only a success reply must carry "data"; a refusal without it still reaches showMessge.
            JSONObject jDataRoot=response?jsonRoot.getJSONObject("data"):null;
            if(response) {
                // optString stores "" for any balance key that is absent from data.
                Application.preferences.setNetBalance(jDataRoot.optString("net_balance"));
                Application.preferences.setTotalBalance(jDataRoot.optString("totalbalance"));
                Application.preferences.setReedemBalance(jDataRoot.optString("redeem_balance"));
            }

            view.showMessge(response,message);
        } catch (JSONException e) {
            // A malformed body, or a success without "data", ends here: the stack trace is
            // printed, preferences stay untouched and the view gets no message.
            e.printStackTrace();
        }
    }
}
