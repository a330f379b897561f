/*
 * Reports three kinds of offer events to the server and applies its replies. appInstall posts to
 * getAppInstall, and its reply goes through parseDailyInstallResponce, which also opens a timed
 * window by setting Preferences.isUserTime. linkOpend and videoShowed post a tag id to doAddPoint
 * and share parseDailyCheckInResponce. Both parsers copy the returned balances and task flags into
 * Application.preferences, set addvertceClickRandomNo to "0" when todays_task is "1", and then
 * pass the message and success flag to the TodayOfferView. Each event checks the network first
 * and, without one, shows a local dialog instead of sending anything.
 */
package com.midetra.pahdwallpapers.activity.todayOffer;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;
import com.midetra.pahdwallpapers.utils.Preferences;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayOfferImpl implements TodayOfferPresontor{
    TodayOfferView view;
    Context context;
    private static final String TAG = "TodayOfferImpl";
    /** Counts install successes, so that an earlier delayed task leaves a later one's flag set. */
    private static long userTimeStarts;
    /**
     * Holds the context used for network checks, dialogs and strings, and the view that receives
     * parsed replies.
     */
    public TodayOfferImpl(Context context, TodayOfferView view) {
        this.context=context;
        this.view=view;
    }

    @Override
    public void appInstall(final String packageId) {
        if (NetworkConnection.isNetworkAvailable(context))
        {
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                // tagId is fixed at "8" and AppName at the literal "appname" for every install, so
                // only PackageId varies between calls.
                jsonObject.put("tagId","8");
                jsonObject.put("PackageId",packageId);
                jsonObject.put("AppName","appname");

                RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // enqueue returns at once and the parser runs later in the callback, so appInstall
                // itself never returns a result.
                Call<String> call= RetroClient.getApiService().getAppInstall(requestBody);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A reply without a body, such as a non-2xx status, is dropped with no
                        // message.
                        if(response.body()!=null) {
                            parseDailyInstallResponce(response.body());
                        }
                    }

                    // A failed install request shows nothing to the user and leaves preferences
                    // and isUserTime unchanged.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            // Offline: nothing is queued and the view is not called; layout_dialog shows the
            // connection message until OK dismisses it. linkOpend and videoShowed repeat this same
            // block.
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

    @Override
    public void linkOpend(String tagId) {
        if (NetworkConnection.isNetworkAvailable(context))
        {
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                // The caller's tagId is sent unchanged, and the reply is parsed as a check-in,
                // which refreshes balances and flags, including gk.
                jsonObject.put("tagId",tagId);

                RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                Call<String> call= RetroClient.getApiService().doAddPoint(requestBody);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if(response.body()!=null) {
                            parseDailyCheckInResponce(response.body());
                        }
                    }

                    // Unlike videoShowed, a failed request here shows no message.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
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

    @Override
    public void videoShowed() {
        if (NetworkConnection.isNetworkAvailable(context))
        {
            JSONObject jsonObject=new JSONObject();
            try {
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                // Fixed tag "12" on the same doAddPoint endpoint that linkOpend uses.
                jsonObject.put("tagId","12");

                RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                Call<String> call= RetroClient.getApiService().doAddPoint(requestBody);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if(response.body()!=null) {
                            parseDailyCheckInResponce(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // The only onFailure in this class that calls the view; it passes false as
                        // the success flag.
                        view.showMessge(context.getString(R.string.check_connection), false);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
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

    private void parseDailyInstallResponce(String responseString) {
        try {
            JSONObject jsonRoot=new JSONObject(responseString);
            // optBoolean gives false when "response" is absent, which skips the timer and the
            // preference updates but still shows the message.
            boolean response=jsonRoot.optBoolean("response");
            String message = jsonRoot.optString("message");

            if (response)
            {
                // Only the delayed task of the newest install may clear isUserTime.
                final long started = ++userTimeStarts;
                // The duration is read as whole minutes: "5" gives 5 * 60000 = 300000 ms. A null
                // or empty value falls to the else branch's fixed 10 minutes (600000 ms).
                if(Application.preferences.getInstallDuration()!=null && !Application.preferences.getInstallDuration().equalsIgnoreCase(""))
                {
                    // isUserTime stays true until the newest delayed task clears it.
                    Preferences.isUserTime=true;
                    // new Handler() binds to the looper of the thread running this callback, so
                    // the delayed task runs on that thread.
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Worked case: two successes a minute apart raise the counter to 1 and
                            // then 2. The first task finds 1 != 2 and leaves the flag true; only
                            // the second, a full window after the later install, clears it.
                            if (started == userTimeStarts)
                                Preferences.isUserTime=false;
                        }
                    }, Integer.parseInt(Application.preferences.getInstallDuration())*60000);
                }
                else
                {
                    // Same window as the branch above with a default of 10 minutes; the two
                    // branches differ only in the delay.
                    Preferences.isUserTime=true;
                    Handler handler=new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (started == userTimeStarts)
                                Preferences.isUserTime=false;
                        }
                    }, 10*60000);
                }
            }

            // Balances and flags are written only on success, and the timer above has already
            // started even if this parse then fails.
            if(response) {
                JSONObject jDataRoot=jsonRoot.getJSONObject("data");

                JSONObject jsonBalance = jDataRoot.getJSONObject("balance");
                Application.preferences.setNetBalance(jsonBalance.optString("net_balance"));
                Application.preferences.setTotalBalance(jsonBalance.optString("totalbalance"));
                Application.preferences.setReedemBalance(jsonBalance.optString("redeem_balance"));

                JSONObject jsonFlags = jDataRoot.getJSONObject("flag");
                Application.preferences.setSpin(jsonFlags.optString("spin"));//show spin flag 0/1
                Application.preferences.setVideoShow(jsonFlags.optString("video_show"));//show video flag 0/1
                Application.preferences.setQuiz(jsonFlags.optString("quiz"));//show quize flag 0/1
                Application.preferences.setvocuballary(jsonFlags.optString("vocuballary"));//show vocuballary flag 0/1
                Application.preferences.setClickAd(jsonFlags.optString("click_ad"));//show advertisment click flag 0/1
                Application.preferences.setDailyCheckIn(jsonFlags.optString("daily_check_in"));
                Application.preferences.setRatingDone(jsonFlags.optString("rating_done"));
                Application.preferences.setFbShare(jsonFlags.optString("fb_share"));
                Application.preferences.setWhatsAppShare(jsonFlags.optString("whats_app_share"));
                Application.preferences.setParentCodeVerify(jsonFlags.optString("parent_code_verify"));
                Application.preferences.setAppInstallVerify(jsonFlags.optString("app_install_verify"));
                Application.preferences.setTodaysTask(jsonFlags.optString("todays_task"));
                // Each flag is stored as the string from optString, "" when the key is missing;
                // unlike the check-in parser, gk is not read here.
                Application.preferences.setYouTubeSubscriber(jsonFlags.optString("you_tube_subscriber"));

            }

            // Runs whether or not this reply succeeded. It tests the todays_task value now in
            // preferences, which on a refusal is the one stored by an earlier reply.
            if(Application.preferences.getTodaysTask().equalsIgnoreCase("1"))
            {
                Application.preferences.setaddvertceClickRandomNo("0");
            }

            // Arguments are (message, response), and the view names its flag success, so true
            // here means success.
            view.showMessge(message, response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void parseDailyCheckInResponce(String responseString) {
        try {
            JSONObject jsonRoot=new JSONObject(responseString);
            boolean response=jsonRoot.optBoolean("response");
            String message = jsonRoot.optString("message");

            // Same success handling as parseDailyInstallResponce, but without the isUserTime
            // timer.
            if(response) {
                JSONObject jDataRoot=jsonRoot.getJSONObject("data");

                JSONObject jsonBalance = jDataRoot.getJSONObject("balance");
                Application.preferences.setNetBalance(jsonBalance.optString("net_balance"));
                Application.preferences.setTotalBalance(jsonBalance.optString("totalbalance"));
                Application.preferences.setReedemBalance(jsonBalance.optString("redeem_balance"));

                JSONObject jsonFlags = jDataRoot.getJSONObject("flag");
                Application.preferences.setSpin(jsonFlags.optString("spin"));//show spin flag 0/1
                Application.preferences.setVideoShow(jsonFlags.optString("video_show"));//show video flag 0/1
                Application.preferences.setQuiz(jsonFlags.optString("quiz"));//show quize flag 0/1
                Application.preferences.setvocuballary(jsonFlags.optString("vocuballary"));//show vocuballary flag 0/1
                Application.preferences.setClickAd(jsonFlags.optString("click_ad"));//show advertisment click flag 0/1
                Application.preferences.setDailyCheckIn(jsonFlags.optString("daily_check_in"));
                Application.preferences.setRatingDone(jsonFlags.optString("rating_done"));
                Application.preferences.setFbShare(jsonFlags.optString("fb_share"));
                Application.preferences.setWhatsAppShare(jsonFlags.optString("whats_app_share"));
                Application.preferences.setParentCodeVerify(jsonFlags.optString("parent_code_verify"));
                Application.preferences.setAppInstallVerify(jsonFlags.optString("app_install_verify"));
                Application.preferences.setTodaysTask(jsonFlags.optString("todays_task"));
                Application.preferences.setYouTubeSubscriber(jsonFlags.optString("you_tube_subscriber"));
                // optInt stores 0 when gk is missing or not numeric; it is the only flag this
                // class stores as an int.
                Application.preferences.setgk(jsonFlags.optInt("gk"));

            }

            if(Application.preferences.getTodaysTask().equalsIgnoreCase("1"))
            {
                Application.preferences.setaddvertceClickRandomNo("0");
            }

            view.showMessge(message, response);
        } catch (JSONException e) {
            // A malformed reply, or a success missing data, balance or flag, ends here with a
            // printed stack trace and no message. Any setters before the failing lookup have
            // already run.
            e.printStackTrace();
        }
    }
}
