/*
 * Implements the task-banner presenter. It builds JSON requests from values in the shared
 * Application.preferences store and sends them through RetroClient's API service. It then writes
 * the server's answers back into that same store before telling the view what happened.
 * UserRegistration posts the user's profile and, on success, parseResponse stores the user record,
 * ad identifiers, task limits, app settings, balances, flags and the session token. dailyCheckIn
 * and shareSuccess post the stored token and unique id to the same add-point endpoint, and both
 * hand the reply to parseDailyCheckInResponce, which refreshes balances and flags. Each network
 * method checks connectivity first and, when offline, shows a full-screen message dialog instead
 * of calling the server.
 */
package com.midetra.pahdwallpapers.fragment.taskbanner_mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.LoginActivity;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskBannerImpl implements TaskBanerPresontor {

    /**
     * View that each request shows and hides progress on, and that parse results and failures are
     * reported to.
     */
    TaskannerView taskView;
    /**
     * Used for connectivity checks, toasts, starting LoginActivity and building dialogs, so it
     * must be a context that can show windows, such as an Activity.
     */
    Context context;
    private static final String TAG = "TaskBannerImpl";


    /**
     * Only stores both references; no request is made until one of the presenter methods is
     * called.
     */
    public TaskBannerImpl(Context context, TaskannerView taskView) {
        this.context = context;
        this.taskView = taskView;
    }


    /**
     * Registers the current user with the name, email, mobile number and device id held in
     * preferences; the asynchronous reply goes to parseResponse, or to an error dialog when the
     * body is null.
     */
    @Override
    public void UserRegistration() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            // Progress is shown before the request is built and hidden again in both onResponse
            // and onFailure.
            taskView.showProgressDialog();
            try {
                // The keys are the server's field names; lastName and imeiAdd are sent empty and
                // ipAdd is a fixed string rather than a value read from the device.
                JSONObject request = new JSONObject();
                request.put("firstName", Application.preferences.getF_UserName());
                request.put("lastName", "");
                request.put("mailId", Application.preferences.getEmail());
                request.put("ipAdd", "203.0.113.11");
                request.put("imeiAdd", "");
                request.put("wappNo", Application.preferences.getLogin_MBnumber());
                // getDevicIde() must not return null here because of trim(); deviceId goes out
                // trimmed while androidId carries the same stored value untrimmed.
                request.put("deviceId", Application.preferences.getDevicIde().trim());
                request.put("androidId", Application.preferences.getDevicIde());

                // The JSON is serialised by hand into a body with a UTF-8 JSON media type, so the
                // API method takes a raw RequestBody and answers with a String that is parsed
                // here.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString());
                // Logs the full request, including email and mobile number, under the Registration
                // tag.
                Log.d("Registration", request.toString());
                RetroClient.getApiService()
                        .registration(requestBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        taskView.hideProgressDialog();
                        // Retrofit leaves body() null for a non-2xx status, so that case gets the
                        // generic error dialog instead of parseResponse.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        } else {
                            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            TextView textView1 = dialog.findViewById(R.id.taxtMessage);
                            textView1.setText("Something went wrong pleasetry again later");
                            dialog.show();
                            TextView textYes = dialog.findViewById(R.id.txtOk);
                            textYes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The view hears of the failure only when the user taps OK,
                                    // not when the response arrives.
                                    taskView.showSomethingWrong();
                                    dialog.dismiss();
                                }
                            });

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                        // A transport failure hides the progress dialog and says so; the user can
                        // sign in again.
                        taskView.hideProgressDialog();
                        Toast.makeText(context, R.string.check_connection, Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Offline: no request is sent and no progress is shown; the dialog text comes from the
            // check_connection string.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView1 = dialog.findViewById(R.id.taxtMessage);
            textView1.setText(R.string.check_connection);
            dialog.show();
            TextView textYes = dialog.findViewById(R.id.txtOk);
            textYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Unlike the offline paths of dailyCheckIn and shareSuccess, closing this
                    // dialog also calls LoginActivity.Myfinishconnection().
                    LoginActivity.Myfinishconnection();

                }
            });
        }

    }

    /**
     * Claims the daily check-in by posting token, unique id and the fixed tag "1" to the add-point
     * endpoint; the reply is applied by parseDailyCheckInResponce.
     */
    @Override
    public void dailyCheckIn() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            taskView.showProgressDialog();
            try {
                JSONObject request = new JSONObject();
                request.put("token", Application.preferences.getToken());
                request.put("uniqueId", Application.preferences.getUniqueId());
                request.put("tagId", "1");
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString());
                RetroClient.getApiService()
                        .doAddPoint(requestBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        taskView.hideProgressDialog();
                        // A null body, such as from an error status, only hides progress; no
                        // message is shown and stored balances stay unchanged.
                        if (response.body() != null) {
                            parseDailyCheckInResponce(response.body(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        taskView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Same offline dialog as registration, but OK only dismisses it.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView1 = dialog.findViewById(R.id.taxtMessage);
            textView1.setText(R.string.check_connection);
            dialog.show();
            TextView textYes = dialog.findViewById(R.id.txtOk);
            textYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Applies an add-point reply. It stores point, balances and flags whether or not response is
     * true, and shows the message only when it is. msg is passed straight through to showMessge,
     * and both callers pass an empty string.
     */
    private void parseDailyCheckInResponce(String body, String msg) {
        // Both callers have already hidden progress before calling this, so the view's
        // hideProgressDialog is reached twice per reply and has to cope with that.
        taskView.hideProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(body);
            // The opt reads fall back to false, an empty string and 0 for missing keys, so a reply
            // without response stores data but shows no message.
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            int point = jsonObject.optInt("point");
            // getJSONObject throws if data or balance is missing, before setcoinpoint runs, so
            // such a reply changes nothing; for example {"response":true,"point":5} stores nothing
            // and shows no message.
            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
            JSONObject jsonObjectBal = jsonObjectData.getJSONObject("balance");
            Application.preferences.setcoinpoint(point);
            Application.preferences.setNetBalance(jsonObjectBal.optString("net_balance"));
            Application.preferences.setTotalBalance(jsonObjectBal.optString("totalbalance"));
            Application.preferences.setReedemBalance(jsonObjectBal.optString("redeem_balance"));

            // If flag is missing, the point and the three balances above are already written but
            // no flag is, and the message is skipped because the exception jumps to the catch.
            JSONObject jsonObjectFlag = jsonObjectData.getJSONObject("flag");

            Application.preferences.setSpin(jsonObjectFlag.optString("spin"));
            Application.preferences.setVideoShow(jsonObjectFlag.optString("video_show"));
            Application.preferences.setQuiz(jsonObjectFlag.optString("quiz"));
            Application.preferences.setvocuballary(jsonObjectFlag.optString("vocuballary"));
            Application.preferences.setClickAd(jsonObjectFlag.optString("click_ad"));
            Application.preferences.setDailyCheckIn(jsonObjectFlag.optString("daily_check_in"));
            Application.preferences.setRatingDone(jsonObjectFlag.optString("rating_done"));
            Application.preferences.setFbShare(jsonObjectFlag.optString("fb_share"));
            Application.preferences.setWhatsAppShare(jsonObjectFlag.optString("whats_app_share"));
            Application.preferences.setParentCodeVerify(jsonObjectFlag.optString("parent_code_verify"));
            Application.preferences.setAppInstallVerify(jsonObjectFlag.optString("app_install_verify"));
            Application.preferences.setTodaysTask(jsonObjectFlag.optString("todays_task"));
            Application.preferences.setYouTubeSubscriber(jsonObjectFlag.optString("you_tube_subscriber"));
            // gk, math and coin_flip are read as ints, so a missing or non-numeric value is stored
            // as 0, while missing string flags become empty strings.
            Application.preferences.setgk(jsonObjectFlag.optInt("gk"));
            Application.preferences.setmath(jsonObjectFlag.optInt("math"));
            Application.preferences.setcoinflip(jsonObjectFlag.optInt("coin_flip"));
            if (response) {

                taskView.showMessge(message, msg);
            }

        } catch (JSONException e) {

            e.printStackTrace();
        }
    }

    /**
     * Records a completed share task with the same request and reply handling as dailyCheckIn, but
     * with the caller's tagID instead of the fixed "1".
     */
    @Override
    public void shareSuccess(final String tagID) {
        if (NetworkConnection.isNetworkAvailable(context)) {

            try {
                taskView.showProgressDialog();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                // tagID is sent as given; with org.json a null value removes the key, so a null
                // tagID leaves tagId out of the request.
                jsonObject.put("tagId", tagID);
                RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                RetroClient.getApiService().doAddPoint(reqBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Hidden here too, since a null body never reaches parseDailyCheckInResponce.
                        taskView.hideProgressDialog();
                        if (response.body() != null) {
                            parseDailyCheckInResponce(response.body(), "");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        taskView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            // Same offline dialog as dailyCheckIn; OK only dismisses it.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView1 = dialog.findViewById(R.id.taxtMessage);
            textView1.setText(R.string.check_connection);
            dialog.show();
            TextView textYes = dialog.findViewById(R.id.txtOk);
            textYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * This method and the three below have empty bodies, so calling them sends nothing and changes
     * no state.
     */
    @Override
    public void rateUs() {

    }

    @Override
    public void hotOffer() {

    }

    @Override
    public void quiz() {

    }

    @Override
    public void vocabulary() {

    }

    /**
     * Handles the registration reply. On response false it shows the server's message and, on OK,
     * reopens LoginActivity; on true it stores the whole account snapshot and then calls
     * checkApplication.
     */
    private void parseResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or non-boolean response reads as false and takes the failure dialog. A
            // body that is not a JSON object throws at the constructor and is dropped by the empty
            // catch, so neither the dialog nor checkApplication happens.
            boolean success = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (!success) {
                final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView textView = dialog.findViewById(R.id.taxtMessage);
                textView.setText(message);
                dialog.show();
                TextView textYes = dialog.findViewById(R.id.txtOk);
                textYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // OK starts a new LoginActivity, then calls LoginActivity.Myfinish(), then
                        // dismisses the dialog, in that order.
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        LoginActivity.Myfinish();
                        dialog.dismiss();
                    }
                });
            }
            // IsFromWhwre is set before the data objects are read, so it is written even if a
            // getJSONObject below throws.
            if (success) {
                Application.preferences.setIsFromWhwre("0");
            }
            if (success) {
                // All eight sub-objects are fetched before any write. If any one is missing, the
                // exception skips every store below and checkApplication, leaving only the
                // IsFromWhwre write above.
                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                JSONObject jsonObjectUser = jsonObjectData.getJSONObject("user");
                JSONObject jsonObjectBal = jsonObjectData.getJSONObject("balance");
                JSONObject jsonObjectFlag = jsonObjectData.getJSONObject("flag");
                JSONObject jsonObjectToken = jsonObjectData.getJSONObject("token");
                JSONObject jsonObjectTag = jsonObjectData.getJSONObject("tag");
                JSONObject jsonObjectAdv = jsonObjectData.getJSONObject("advertise");
                JSONObject jsonObjectApp = jsonObjectData.getJSONObject("app_setting");

                // The unique_id stored here is what dailyCheckIn and shareSuccess send as
                // uniqueId. The stored deviceId is replaced by the server's copy of the value just
                // sent.
                Application.preferences.setId(jsonObjectUser.optString("id"));
                Application.preferences.setFirstName(jsonObjectUser.optString("firstName"));
                Application.preferences.setLastName(jsonObjectUser.optString("lastName"));
                Application.preferences.setMailId(jsonObjectUser.optString("mailId"));
                Application.preferences.setIpAdd(jsonObjectUser.optString("ipAdd"));
                Application.preferences.setImeiAdd(jsonObjectUser.optString("imeiAdd"));
                Application.preferences.setDevicIde(jsonObjectUser.optString("deviceId"));
                Application.preferences.setAndroidId(jsonObjectUser.optString("androidId"));
                Application.preferences.setUniqueId(jsonObjectUser.optString("unique_id"));
                Application.preferences.setMobileNo(jsonObjectUser.optString("mobileNo"));
                Application.preferences.setCountry(jsonObjectUser.optString("country"));
                Application.preferences.setUserInvitationCode(jsonObjectUser.optString("userInvitationCode"));
                Application.preferences.setUserParentCode(jsonObjectUser.optString("userParentCode"));

                Application.preferences.setAdMobBanner1(jsonObjectAdv.optString("ad_mob_banner1"));
                Application.preferences.setAdMobBanner2(jsonObjectAdv.optString("ad_mob_banner2"));
                Application.preferences.setAdMobBanner3(jsonObjectAdv.optString("ad_mob_banner3"));
                Application.preferences.setAdMobBanner4(jsonObjectAdv.optString("ad_mob_banner4"));
                Application.preferences.setAdMobBanner5(jsonObjectAdv.optString("ad_mob_banner5"));

                Application.preferences.setAdMobFulScreen1(jsonObjectAdv.optString("ad_mob_ful_screen1"));
                Application.preferences.setAdMobFulScreen2(jsonObjectAdv.optString("ad_mob_ful_screen2"));
                Application.preferences.setAdMobFulScreen3(jsonObjectAdv.optString("ad_mob_ful_screen3"));
                Application.preferences.setAdMobFulScreen4(jsonObjectAdv.optString("ad_mob_ful_screen4"));
                Application.preferences.setAdMobFulScreen5(jsonObjectAdv.optString("ad_mob_ful_screen5"));


                Application.preferences.setAddMobVideoId1(jsonObjectAdv.optString("add_mob_video_id1"));
                Application.preferences.setAddMobVideoId2(jsonObjectAdv.optString("add_mob_video_id2"));
                Application.preferences.setAddMobVideoId3(jsonObjectAdv.optString("add_mob_video_id3"));
                Application.preferences.setAddMobVideoId4(jsonObjectAdv.optString("add_mob_video_id4"));
                Application.preferences.setAddMobVideoId5(jsonObjectAdv.optString("add_mob_video_id5"));

                Application.preferences.setAdmobNative1(jsonObjectAdv.optString("admob_native1"));
                Application.preferences.setAdmobNative2(jsonObjectAdv.optString("admob_native2"));
                Application.preferences.setAdmobNative3(jsonObjectAdv.optString("admob_native3"));
                Application.preferences.setAdmobNative4(jsonObjectAdv.optString("admob_native4"));
                Application.preferences.setAdmobNative5(jsonObjectAdv.optString("admob_native5"));

                // Per-task visibility and limit values from tag are kept as strings, except the
                // int entries further down. Keys match case-sensitively, so parent_Point_limit
                // must keep the server's capital P.
                Application.preferences.setdailyCheckinVisible(jsonObjectTag.optString("daily_checkin_visible"));
                Application.preferences.setdailyCheckinLimit(jsonObjectTag.optString("daily_checkin_limit"));
                Application.preferences.setfbSharingVisible(jsonObjectTag.optString("fb_sharing_visible"));
                Application.preferences.setfbSharingVimit(jsonObjectTag.optString("fb_sharing_limit"));
                Application.preferences.setwhatsappShareVisible(jsonObjectTag.optString("whatsapp_share_visible"));
                Application.preferences.setwhatsappShareLimit(jsonObjectTag.optString("whatsapp_share_limit"));
                Application.preferences.setratingDoneVisible(jsonObjectTag.optString("rating_done_visible"));
                Application.preferences.setratingDoneLimit(jsonObjectTag.optString("rating_done_limit"));
                Application.preferences.setfriendsRedeemVisible(jsonObjectTag.optString("friends_redeem_visible"));
                Application.preferences.setfriendsRedeemLimit(jsonObjectTag.optString("friends_redeem_limit"));
                Application.preferences.setQuizVisible(jsonObjectTag.optString("quiz_visible"));
                Application.preferences.setquizLimit(jsonObjectTag.optString("quiz_limit"));

                Application.preferences.setvocuballaryVisible(jsonObjectTag.optString("vocuballary_visible"));
                Application.preferences.setvocuballaryLimit(jsonObjectTag.optString("vocuballary_limit"));
                Application.preferences.setparentCodeVerifyVisible(jsonObjectTag.optString("parent_code_verify_visible"));
                Application.preferences.setparentCodeVerifyLimits(jsonObjectTag.optString("parent_code_verify_limit"));

                Application.preferences.setspinVisible(jsonObjectTag.optString("spin_visible"));
                Application.preferences.setspinLimit(jsonObjectTag.optString("spin_limit"));
                Application.preferences.setvideoShowVisible(jsonObjectTag.optString("video_show_visible"));
                Application.preferences.setvideoShowLimit(jsonObjectTag.optString("video_show_limit"));
                Application.preferences.setinstallApplicationVisible(jsonObjectTag.optString("install_application_visible"));
                Application.preferences.setinstallApplicationlimit(jsonObjectTag.optString("install_application_limit"));
                Application.preferences.setyoutubeSubscriberVisible(jsonObjectTag.optString("youtube_subscriber_visible"));
                Application.preferences.setyoutubeSubscriberlimit(jsonObjectTag.optString("youtube_subscriber_limit"));
                Application.preferences.setparentPointVisible(jsonObjectTag.optString("parent_point_visible"));
                Application.preferences.setparentPointlimit(jsonObjectTag.optString("parent_Point_limit"));
                // optInt turns a missing or non-numeric value into 0, so these int settings cannot
                // tell an absent key from a real 0.
                Application.preferences.setmath_visible(jsonObjectTag.optInt("math_visible"));
                Application.preferences.setmath_limit(jsonObjectTag.optInt("math_limit"));
                Application.preferences.setgk_visible(jsonObjectTag.optInt("gk_visible"));
                Application.preferences.setgk_limit(jsonObjectTag.optInt("gk_limit"));
                Application.preferences.setfb_page_like_limit(jsonObjectTag.optInt("fb_page_like_limit"));



                Application.preferences.setcoinvisible(jsonObjectTag.optInt("coin_visible"));
                Application.preferences.setcoin_limit(jsonObjectTag.optInt("coin_limit"));


                // App-wide settings, including maintenance and update flags with their messages
                // and link, are stored as the raw strings the server sent.
                Application.preferences.setWhatsAppSharePoint(jsonObjectApp.optString("whats_app_share_point"));
                Application.preferences.setAppMaintainance(jsonObjectApp.optString("app_maintainance"));
                Application.preferences.setAppMaintainanceMsg(jsonObjectApp.optString("app_maintainance_msg"));
                Application.preferences.setAppUpdate(jsonObjectApp.optString("app_update"));
                Application.preferences.setAppUpdateLink(jsonObjectApp.optString("app_update_link"));
                Application.preferences.setAppUpdateMsg(jsonObjectApp.optString("app_update_msg"));
                Application.preferences.setStartAppId(jsonObjectApp.optString("start_app_id"));
                Application.preferences.setYouTubeLink(jsonObjectApp.optString("youtube_channel_link"));
                Application.preferences.setClickTime(jsonObjectApp.optString("Click_Block_TIme"));
                Application.preferences.setWifi_Status(jsonObjectApp.optString("Wifi_Status"));
                Application.preferences.setTaskMessage(jsonObjectApp.optString("taskMessage"));
                Application.preferences.setGame_Mode(jsonObjectApp.optString("Game_Mode"));
                Application.preferences.setParentCodePointValue(jsonObjectApp.optString("parent_code_point_value"));
                Application.preferences.setSpinValue(jsonObjectApp.optString("spin_value"));
                Application.preferences.setInstallDuration(jsonObjectApp.optString("install_duration"));
                Application.preferences.setTodayRedeemTask(jsonObjectApp.optString("todayRedeemTask"));
                Application.preferences.setfbpage_link(jsonObjectApp.optString("fbpage_link"));
                Application.preferences.setwapp_support(jsonObjectApp.optString("wapp_support"));



                // These balances and flags are the same fields parseDailyCheckInResponce
                // refreshes, so each later add-point reply overwrites them; fb_page_like is
                // written only in this method.
                Application.preferences.setNetBalance(jsonObjectBal.optString("net_balance"));
                Application.preferences.setTotalBalance(jsonObjectBal.optString("totalbalance"));
                Application.preferences.setReedemBalance(jsonObjectBal.optString("redeem_balance"));

                Application.preferences.setAppInstallVerify(jsonObjectFlag.optString("app_install_verify"));
                Application.preferences.setClickAd(jsonObjectFlag.optString("click_ad"));
                Application.preferences.setDailyCheckIn(jsonObjectFlag.optString("daily_check_in"));
                Application.preferences.setFbShare(jsonObjectFlag.optString("fb_share"));

                Application.preferences.setParentCodeVerify(jsonObjectFlag.optString("parent_code_verify"));
                Application.preferences.setRatingDone(jsonObjectFlag.optString("rating_done"));
                Application.preferences.setTodaysTask(jsonObjectFlag.optString("todays_task"));

                Application.preferences.setSpin(jsonObjectFlag.optString("spin"));
                Application.preferences.setVideoShow(jsonObjectFlag.optString("video_show"));
                Application.preferences.setQuiz(jsonObjectFlag.optString("quiz"));
                Application.preferences.setvocuballary(jsonObjectFlag.optString("vocuballary"));
                Application.preferences.setWhatsAppShare(jsonObjectFlag.optString("whats_app_share"));
                Application.preferences.setYouTubeSubscriber(jsonObjectFlag.optString("you_tube_subscriber"));

                Application.preferences.setmath(jsonObjectFlag.optInt("math"));
                Application.preferences.setgk(jsonObjectFlag.optInt("gk"));

                Application.preferences.setfb_page_like(jsonObjectFlag.optInt("fb_page_like"));
                Application.preferences.setcoinflip(jsonObjectFlag.optInt("coin_flip"));
                // The session token comes from data.token.token; dailyCheckIn and shareSuccess
                // send it back as token.
                Application.preferences.setToken(jsonObjectToken.optString("token"));

                // checkApplication runs only after every store above has succeeded, so the view
                // reads a complete snapshot from preferences.
                taskView.checkApplication();
            }
        } catch (JSONException e) {
        }
    }
}
