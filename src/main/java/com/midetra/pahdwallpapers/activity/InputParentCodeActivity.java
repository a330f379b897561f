/*
 * Lets the user enter a friend's code and verifies it against the server, then applies the reply.
 * onclickSubmit checks the input and inViteFriend posts a JSON body with the stored unique id,
 * token and code, or shows a no-connection dialog instead. parseResponce copies the returned flags
 * and balances into Application.preferences, shows the server message and passes the new net
 * balance to the static mainActivity. showProgressDialog and hideProgressDialog share the
 * progressDialog field around the request. onCreate also places a randomly chosen banner ad, and
 * onResume shows MainActivity's pending interstitial once.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputParentCodeActivity extends Activity {

    /**
     * Static reference used by parseResponce to refresh the points display, so it must be assigned
     * before a successful verification reply arrives.
     */
    public static MainActivity mainActivity;
    private static final String TAG = "InputParentCodeActivity";

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.txtSubmit)
    TextView txtSubmit;

    @BindView(R.id.editYourCode)
    TextView editYourCode;

    @BindView(R.id.txtInviteYourFriend)
    TextView txtInviteYourFriend;

    /**
     * Each showProgressDialog call replaces this field and hideProgressDialog sets it back to
     * null, so it only refers to the dialog of the request in flight.
     */
    ProgressDialog progressDialog;

    /**
     * The request goes out only when a network is available. Otherwise a full-screen dialog shows
     * the check-connection message, and its OK button only dismisses it.
     */
    private void inViteFriend(String code) {
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("parentCode", code);
                jsonObject.put("token", Application.preferences.getToken());
                MediaType JSON
                        = MediaType.parse("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(JSON, jsonObject.toString());
                // enqueue returns at once, and Retrofit on Android runs the callbacks later on the
                // main thread, so they can touch dialogs and views.
                Call<String> call = RetroClient.getApiService().getParentCodeVeryFy(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        // Both callbacks hide the progress dialog, so the spinner ends whether the
                        // call succeeds or fails.
                        hideProgressDialog();
                        // A reply with no body (for example an HTTP error) is dropped here without
                        // any message to the user.
                        if (response.body() != null) {
                            parseResponce(response.body());

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // A network failure hides the spinner and shows the check-connection
                        // message.
                        hideProgressDialog();
                        showDialogForResponce(false, getString(R.string.check_connection));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            final Dialog dialog = new Dialog(this,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            final TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * optBoolean treats a missing or non-boolean "response" as false, so only the message dialog
     * appears. When it is true, "data" must hold "balance" and "flag" objects. getJSONObject
     * throws if either is absent, and then the catch prints the trace and no dialog is shown. Each
     * stored value goes through optString, so a missing key is stored as its default rather than
     * failing.
     */
    private void parseResponce(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (response) {
                JSONObject dataobject = jsonObject.getJSONObject("data");
                JSONObject balanceobject = dataobject.getJSONObject("balance");
                JSONObject flagobject = dataobject.getJSONObject("flag");
                Application.preferences.setSpin(flagobject.optString("spin"));
                Application.preferences.setVideoShow(flagobject.optString("video_show"));
                Application.preferences.setQuiz(flagobject.optString("quiz"));
                Application.preferences.setvocuballary(flagobject.optString("vocuballary"));
                Application.preferences.setClickAd(flagobject.optString("click_ad"));
                Application.preferences.setDailyCheckIn(flagobject.optString("daily_check_in"));
                Application.preferences.setRatingDone(flagobject.optString("rating_done"));
                Application.preferences.setFbShare(flagobject.optString("fb_share"));
                Application.preferences.setWhatsAppShare(flagobject.optString("whats_app_share"));
                Application.preferences.setParentCodeVerify(flagobject.optString("parent_code_verify"));
                Application.preferences.setAppInstallVerify(flagobject.optString("app_install_verify"));
                Application.preferences.setTodaysTask(flagobject.optString("todays_task"));
                Application.preferences.setYouTubeSubscriber(flagobject.optString("you_tube_subscriber"));
                Application.preferences.setNetBalance(balanceobject.optString("net_balance"));
                Application.preferences.setTotalBalance(balanceobject.optString("totalbalance"));
                Application.preferences.setReedemBalance(balanceobject.optString("redeem_balance"));
            }
            showDialogForResponce(response, message);
            if (response) {
                 // The preferences were written just above, so getNetBalance returns the
                 // net_balance from this reply.
                 mainActivity.updatePoint(Application.preferences.getNetBalance());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * OK always dismisses the dialog. On success it also finishes the activity, so a rejected code
     * leaves the user on this screen to try again.
     */
    private void showDialogForResponce(final boolean response, String message) {
        final Dialog dialog = new Dialog(this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        final TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        taxtMessage.setText(message);
        dialog.show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response) {
                    dialog.dismiss();
                    finish();
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * The text is not trimmed. For example, "" shows the "Enter Code" dialog, but a single space
     * has length 1 and is sent as the code.
     */
    @OnClick(R.id.txtSubmit)
    public void onclickSubmit() {
        if (editYourCode.getText().toString().length() > 0) {
            inViteFriend(editYourCode.getText().toString());
        } else {
            final Dialog dialog = new Dialog(this,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            final TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText("Enter Code");
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView or Android throws, and
        // FLAG_FULLSCREEN hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.input_parent_code);
        // bind fills the @BindView fields and @OnClick handlers, so it must follow setContentView
        // and come before txtAppbarList or txtInviteYourFriend is used below.
        ButterKnife.bind(this);


        Random rn = new Random();
        // nextInt(4) returns 0 to 3, so the unit comes from banners 1 to 4. For example, 2 selects
        // getAdMobBanner3.
        int adIndex = rn.nextInt(4);

        AdView mAdView = new AdView(InputParentCodeActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        View layoutAdView = findViewById(R.id.layoutViewAdd);
        mAdView.setAdUnitId(adIndex == 0 ? Application.preferences.getAdMobBanner1() : adIndex == 1 ?
                Application.preferences.getAdMobBanner2() :
                adIndex == 2 ? Application.preferences.getAdMobBanner3() :
                        adIndex == 3 ? Application.preferences.getAdMobBanner4() : Application.preferences.getAdMobBanner5());
        ((LinearLayout) layoutAdView).addView(mAdView);
        // The listed test device gets test ads, and other devices get normal requests.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("92F15549171613E35B29BB8AF986DFCA").build();
        mAdView.loadAd(adRequest);
        txtAppbarList.setText("Verify and Earn");
        txtInviteYourFriend.setText("Enter Your Friend Code And Earn " + Application.preferences.getParentCodePointValue());
    }

    public void showProgressDialog() {
        // Each call builds a fresh dialog that is not cancelable, so neither back nor an outside
        // touch can close it while the request runs.
        progressDialog = new ProgressDialog(InputParentCodeActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Dismisses only a dialog that is showing. An IllegalArgumentException from dismiss is printed
     * and other exceptions are ignored, and finally clears the field in every case.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {

        } finally {
            progressDialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial is shared through MainActivity and nulled after show, so later resumes
        // of this or other screens skip it until a new one is assigned.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd=null;
        }
    }
}
