/*
 * Shows one rewarded video ad and credits the user through a TodayOfferImpl presenter when the ad
 * grants its reward. onCreate shows a progress dialog that the user can't dismiss, picks one of
 * five video ad ids at random and starts loading. Once loading ends, the listener shows the video.
 * The dialog is dismissed when the video starts or when loading fails. Closing the video or a
 * failed load finishes the activity, and the ad object is paused, resumed and destroyed along with
 * the activity.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.todayOffer.TodayOfferImpl;
import com.midetra.pahdwallpapers.activity.todayOffer.TodayOfferView;

import java.util.Random;

public class WatchVideoActivity extends Activity implements RewardedVideoAdListener, TodayOfferView {

    private static final String TAG = "WatchVideoActivity";
    private RewardedVideoAd mRewardedVideoAd;
    TodayOfferImpl presenter;

    ProgressDialog progressDialog;

    /**
     * Loads only when no video is loaded yet; nextInt(5) gives 0 to 4, so 0 to 3 pick ids 1 to 4
     * and 4 falls to the else branch with id 5.
     */
    private void loadRewardedVideoAd() {
        if (!mRewardedVideoAd.isLoaded()) {
            Random random = new Random();
            int adIndex = random.nextInt(5);
            if (adIndex == 0)
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId1(), new AdRequest.Builder().build());
            else if (adIndex == 1)
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId2(), new AdRequest.Builder().build());
            else if (adIndex == 2)
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId3(), new AdRequest.Builder().build());
            else if (adIndex == 3)
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId4(), new AdRequest.Builder().build());
            else
                mRewardedVideoAd.loadAd(Application.preferences.getAddMobVideoId5(), new AdRequest.Builder().build());

            // This shows a video only if one is already loaded at this point; otherwise
            // onRewardedVideoAdLoaded shows it once loading ends.
            showRewardedVideo();
        }
    }

    private void showRewardedVideo() {
        if (mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.show();
        }
    }

    /**
     * Can be called more than once: the finally block sets progressDialog to null, so later calls
     * find nothing to dismiss; exceptions from dismiss are swallowed.
     */
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            if (progressDialog != null)
                progressDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_video);
        presenter = new TodayOfferImpl(this, this);
        // The listener is set before any load starts so that every load and playback callback
        // reaches this activity.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        // The dialog is shown before loading so that the started and failed callbacks have a
        // dialog to dismiss.
        showProgressDialog();
        loadRewardedVideoAd();
        showRewardedVideo();
    }

    @Override
    protected void onDestroy() {
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mRewardedVideoAd.pause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mRewardedVideoAd.resume(this);
    }

    @Override
    public void onRewarded(RewardItem reward) {

        // This is the only place that credits the user; a video closed before its reward only
        // reaches onRewardedVideoAdClosed, which just finishes.
        presenter.videoShowed();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        showRewardedVideo();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        finish();
    }

    @Override
    public void onRewardedVideoStarted() {
        hideProgressDialog();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        hideProgressDialog();
        Toast.makeText(this, "Video Failed To Load", Toast.LENGTH_SHORT).show();
        // A failed load ends the activity after the message, with no retry.
        finish();
    }

    @Override
    public void onRewardedVideoCompleted() {
    }


    @Override
    public void showMessge(String msg, boolean success) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        // Neither back nor a touch outside closes the dialog, so it stays until the video starts
        // or loading fails.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

}
