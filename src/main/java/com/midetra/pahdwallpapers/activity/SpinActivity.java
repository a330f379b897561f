/*
 * Runs a twelve-segment prize wheel that the user may spin only while a stored spin count stays
 * below a stored limit. onCreate reads a comma-separated list of prize values from preferences,
 * lays them out on the wheel, loads one of five banner ad units and wires up the play button. The
 * play handler picks a random target segment and starts loading a full-screen ad. When the wheel
 * reports its selected segment, a non-zero prize is posted to the server, and the reply refreshes
 * balances, task flags and the points label. A result dialog follows, and closing it shows the ad
 * if it is ready.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.library.LuckyItem;
import com.midetra.pahdwallpapers.library.LuckyWheelView;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinActivity extends AppCompatActivity {
    @BindView(R.id.txtPoint1)
    TextView txtPoint1;
    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;
    /**
     * Null when no spinner exists; showProgressDialog replaces it, and hideProgressDialog
     * dismisses it and resets it to null.
     */
    ProgressDialog progressDialog;
    /**
     * Created anew on every allowed spin and read later by the result dialog's button, so it
     * always refers to the ad from the latest spin.
     */
    PublisherInterstitialAd interstitialAd;
    private static final String TAG = "SpinActivity";
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    /**
     * The twelve wheel segments in wheel order; the selection listener maps the wheel's reported
     * index back into this list.
     */
    List<LuckyItem> data = new ArrayList<>();

    // Sends the won spin points to the server
    private void addSpinPOintToserver(String  point) {
        // Without connectivity no request is made and the prize is not recorded; the user sees
        // only a dismissible check-connection dialog.
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            // The spinner is skipped while the activity is finishing, and hideProgressDialog copes
            // with the field being null in that case.
            if (!isFinishing())
                showProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("point", point);
                // The body is the JSON text {token, uniqueId, point}, where point is the segment's
                // text, for example "50", sent as a string.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                Call<String> call = RetroClient.getApiService().getSpin(body);
                // enqueue runs the call off the main thread; Retrofit on Android delivers these
                // callbacks on the main thread, so the handlers can touch dialogs and views
                // directly.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        // A reply whose body is null only clears the spinner, and the stored
                        // balances stay unchanged.
                        if (response.body() != null) {
                            parsePointResponce(response.body());
                        }

                    }
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                        showMessge(getString(R.string.check_connection));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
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
     * With 12 items nextInt(12) gives 0..11, so after the +1 the result is 1..12 and never 0.
     */
    private int getRandomIndex() {
        Random rand = new Random();
        // 1 to data.size(): the wheel stops on, and the listener announces, item index - 1.
        return rand.nextInt(data.size()) + 1;
    }

    /**
     * Returns 10 to 14, because nextInt(5) gives 0..4; onCreate passes it to setRound once.
     */
    private int getRandomRound() {
        Random rand = new Random();
        return rand.nextInt(5) + 10;
    }

    /**
     * Expects {response, message, data:{balance:{...}, flag:{...}}}. getJSONObject throws when
     * data, balance or flag is absent, which leads to the catch and its generic toast. The opt
     * reads instead give false or "" for missing keys, so a missing balance or flag field stores
     * an empty string in preferences.
     */
    private void parsePointResponce(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean response = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            JSONObject data = jsonObject.getJSONObject("data");
            JSONObject jsonObjectBalance = data.getJSONObject("balance");
            Application.preferences.setNetBalance(jsonObjectBalance.optString("net_balance"));
            Application.preferences.setTotalBalance(jsonObjectBalance.optString("totalbalance"));
            Application.preferences.setReedemBalance(jsonObjectBalance.optString("redeem_balance"));

            // The balances are already saved at this point. A reply without flag therefore keeps
            // the new balances in preferences, but txtPoint1 still shows the old value.
            JSONObject flag = data.getJSONObject("flag");
            // The stored spin count is the value the play button compares with the spin limit, so
            // it is this reply that ends up blocking further spins.
            Application.preferences.setSpin(flag.optString("spin"));
            Application.preferences.setVideoShow(flag.optString("video_show"));
            Application.preferences.setQuiz(flag.optString("quiz"));
            Application.preferences.setvocuballary(flag.optString("vocuballary"));
            Application.preferences.setClickAd(flag.optString("click_ad"));
            Application.preferences.setDailyCheckIn(flag.optString("daily_check_in"));
            Application.preferences.setRatingDone(flag.optString("rating_done"));
            Application.preferences.setFbShare(flag.optString("fb_share"));
            Application.preferences.setWhatsAppShare(flag.optString("whats_app_share"));
            Application.preferences.setParentCodeVerify(flag.optString("parent_code_verify"));
            Application.preferences.setAppInstallVerify(flag.optString("app_install_verify"));
            Application.preferences.setTodaysTask(flag.optString("todays_task"));
            Application.preferences.setYouTubeSubscriber(flag.optString("you_tube_subscriber"));
            txtPoint1.setText(Application.preferences.getNetBalance());
            // The toast appears only when response is true; a false reply still updates
            // preferences and the label without any message.
            if (response) {
                showMessge(message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            showMessge("Something went wrong pleasetry again later");
        }
    }

    private void showMessge(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Works when no dialog exists. The finally block always clears the field, so a repeated call
     * does nothing and the next showProgressDialog starts fresh.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null)
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        } catch (Exception exception) {
        } finally {
            progressDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so the order here matters.
        // ButterKnife.bind then needs the inflated layout, so that the @BindView fields are set
        // before txtPoint1 is used.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.spin_activity);
        ButterKnife.bind(this);
        txtPoint1.setText(Application.preferences.getNetBalance());
        String spinValue = Application.preferences.getSpinValue();
        // split drops trailing empty strings. The twelve reads below need at least twelve entries,
        // or NUMBERS[11] and the others throw ArrayIndexOutOfBoundsException.
        ArrayList<String> strings = new ArrayList<String>(Arrays.asList(spinValue.split(",")));
        String[] NUMBERS = new String[strings.size()];
        for (int i = 0; i < strings.size(); i++) {
            NUMBERS[i] = strings.get(i);
        }
        Random rand = new Random();
        // Gives 0..4, which picks one of five banner unit ids from preferences: 0 picks banner 1,
        // and 4 picks banner 5.
        int adIndex = rand.nextInt(5) + 0;

        //AdView
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        View adContainer = findViewById(R.id.layoutViewAdd);
        adView.setAdUnitId(adIndex == 0 ?
                Application.preferences.getAdMobBanner1() :
                adIndex == 1 ?
                        Application.preferences.getAdMobBanner2() :
                        adIndex == 2 ?
                                Application.preferences.getAdMobBanner3() :
                                adIndex == 3 ?
                                        Application.preferences.getAdMobBanner4() :
                                        Application.preferences.getAdMobBanner5());
        ((LinearLayout) adContainer).addView(adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        adView.loadAd(adRequest);

        final LuckyWheelView luckyWheelView = findViewById(R.id.luckyWheel);
        txtAppbarList.setText(R.string.spin_game);
        // Segments alternate between the front and the back of the value list, in the order
        // NUMBERS[0], [11], [1], [10], [2], [9], [3], [8], [4], [7], [5], [6]. With
        // "0,5,10,...,55" the wheel reads 0, 55, 5, 50, 10, 45 and so on.
        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = NUMBERS[0];
        luckyItem1.color = getResources().getColor(R.color.spin_1);
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = NUMBERS[11];
        luckyItem2.color = getResources().getColor(R.color.spin_2);
        data.add(luckyItem2);


        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = NUMBERS[1];
        luckyItem3.color = getResources().getColor(R.color.spin_3);
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = NUMBERS[10];
        luckyItem4.color = getResources().getColor(R.color.spin_4);
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = NUMBERS[2];
        luckyItem5.color = getResources().getColor(R.color.spin_5);
        data.add(luckyItem5);


        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = NUMBERS[9];
        luckyItem6.color = getResources().getColor(R.color.spin_6);
        data.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = NUMBERS[3];
        luckyItem7.color = getResources().getColor(R.color.spin_7);
        data.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = NUMBERS[8];
        luckyItem8.color = getResources().getColor(R.color.spin_8);
        data.add(luckyItem8);

        LuckyItem luckyItem9 = new LuckyItem();
        luckyItem9.text = NUMBERS[4];
        luckyItem9.color = getResources().getColor(R.color.spin_9);
        data.add(luckyItem9);

        LuckyItem luckyItem10 = new LuckyItem();
        luckyItem10.text = NUMBERS[7];
        luckyItem10.color = getResources().getColor(R.color.spin_10);
        data.add(luckyItem10);

        LuckyItem luckyItem11 = new LuckyItem();
        luckyItem11.text = NUMBERS[5];
        luckyItem11.color = getResources().getColor(R.color.spin_11);
        data.add(luckyItem11);

        LuckyItem luckyItem12 = new LuckyItem();
        luckyItem12.text = NUMBERS[6];
        luckyItem12.color = getResources().getColor(R.color.spin_12);
        data.add(luckyItem12);


        // The round count is chosen once, here, and not again for each spin.
        luckyWheelView.setData(data);
        luckyWheelView.setRound(getRandomRound());

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the limit and the count must be present and non-empty; otherwise the error
                // dialog below appears and no spin starts.
                if (Application.preferences.getspinLimit() != null && Application.preferences.getSpin() != null && !Application.preferences.getspinLimit().equalsIgnoreCase("") && !Application.preferences.getSpin().equalsIgnoreCase("")) {
                    // Both strings must parse as integers. A spin starts only while the limit is
                    // greater than the count: limit "5" with count "4" spins, but count "5" shows
                    // the task-finished dialog. This class never raises the count itself; it
                    // changes only when a server reply stores flag.spin.
                    if (Integer.parseInt(Application.preferences.getspinLimit()) > Integer.parseInt(Application.preferences.getSpin())) {
                        int index = getRandomIndex();
                        luckyWheelView.startLuckyWheelWithTargetIndex(index);
                        Random rand = new Random();
                        // Uses the same 0..4 scheme as the banner to choose full-screen unit 1..5;
                        // this local variable shadows the one in onCreate.
                        int adIndex = rand.nextInt(5);
                        interstitialAd = new PublisherInterstitialAd(SpinActivity.this);
                        if (adIndex == 0) {
                            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
                        } else if (adIndex == 1) {
                            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
                        } else if (adIndex == 2) {
                            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
                        } else if (adIndex == 3) {
                            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
                        } else {
                            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
                        }
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {

                            }

                            @Override
                            public void onAdClosed() {
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {

                            }
                        });
                        // The ad is only loaded here. It is shown later from the result dialog's
                        // button, and only if loading has finished by then.
                        if (!interstitialAd.isLoaded()) {
                            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                            interstitialAd.loadAd(adRequest);
                        }
                    } else {
                        final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                        taxtMessage.setText("Your today task finish.");
                        dialog.show();

                        TextView txtOk = dialog.findViewById(R.id.txtOk);
                        txtOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }

                } else {
                    final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText("Something went wrong pleasetry again later");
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
        });
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                // Turns the reported 1-based index into a list position: 3 becomes data.get(2),
                // which holds NUMBERS[1]. Index 0 is treated like 1 and gives the first segment.
                LuckyItem luckyItem = index == 0 ? data.get(0) : data.get(index - 1);
                String values = luckyItem.text;
                // A segment labelled "0" counts as a loss: nothing is sent, and the dialog shows
                // the sad face and "Try Again". Any other text, even non-numeric text, is posted
                // as the point value.
                if (!values.equalsIgnoreCase("0")) {
                    addSpinPOintToserver(values);
                }
                final Dialog dialog = new Dialog(SpinActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_spin_dialog);
                TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                ImageView imgRipes = dialog.findViewById(R.id.imgRipes);
                TextView txtPoint = dialog.findViewById(R.id.txtPoint);
                TextView txtCool = dialog.findViewById(R.id.txtCool);
                if (values.equalsIgnoreCase("0")) {
                    imgRipes.setBackground(getResources().getDrawable(R.drawable.sad_face));
                    taxtMessage.setText("Better luck next time.");
                    txtCool.setText("Try Again");
                } else {
                    imgRipes.setBackground(getResources().getDrawable(R.drawable.congratulation));
                    txtCool.setText("Got It");
                }
                // The dialog is not shown while finishing, but its views are still filled in
                // afterwards, because they exist whether or not it is visible.
                if (!isFinishing())
                    dialog.show();
                txtPoint.setText("You Get " + values + " Points");

                txtCool.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the latest spin's ad only if it has loaded; otherwise the dialog
                        // simply closes and that ad is never shown.
                        if (interstitialAd != null && interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The generated SpinActivity_ViewBinding connects this method to the back image through a
     * debouncing listener.
     */
    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Each call creates a new dialog and overwrites the field, so a dialog still showing from an
     * earlier call can no longer be reached by hideProgressDialog.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
