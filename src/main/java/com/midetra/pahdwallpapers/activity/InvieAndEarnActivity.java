/*
 * Shows the user's invitation code and a referral notice taken from preferences. Tapping the code
 * copies it to the clipboard, and the invite button opens a share chooser with MainActivity's
 * message followed by the app link. onCreate binds views, fills in the texts and places a randomly
 * chosen banner ad. onResume shows MainActivity's pending interstitial once. Every handler relies
 * on the ButterKnife binding made in onCreate.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;

import java.util.Random;

public class InvieAndEarnActivity extends Activity {
    private static final String TAG = "InvieAndEarnActivity";

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;

    @BindView(R.id.btnInviteYourFriend)
    TextView btnInviteYourFriend;

    @BindView(R.id.txtNotice)
    TextView txtNotice;

    @BindView(R.id.layoutViewAdd)
    View layoutViewAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.invite_and_earn);
        ButterKnife.bind(this);
        txtAppbarList.setText("Invite and Earn");
        // The reward figure is read from preferences, while the 500 credits and the 5% are fixed
        // in this text.
        txtNotice.setText("Refer Your Friends And get "+Application.preferences.getParentCodePointValue()+" Credits when they reach 500 Credits also you get 5% when they redeem giftcard." );
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());
        Random rn = new Random();
        // adIndex is between 0 and 3, so one of banners 1 to 4 is used. For example, 0 picks
        // getAdMobBanner1.
        int adIndex = rn.nextInt(4);

        AdView mAdView = new AdView(InvieAndEarnActivity.this);
        mAdView.setAdSize(AdSize.BANNER);
        // The container is looked up again by id even though layoutViewAdd is bound, and it must
        // be a LinearLayout for the cast below.
        View layoutAdView = findViewById(R.id.layoutViewAdd);
        mAdView.setAdUnitId(adIndex == 0 ? Application.preferences.getAdMobBanner1() : adIndex == 1 ?
                Application.preferences.getAdMobBanner2() :
                adIndex == 2 ? Application.preferences.getAdMobBanner3() :
                        adIndex == 3 ? Application.preferences.getAdMobBanner4() : Application.preferences.getAdMobBanner5());
        ((LinearLayout) layoutAdView).addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("92F15549171613E35B29BB8AF986DFCA").build();
        mAdView.loadAd(adRequest);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nulling after show means one loaded interstitial is shown at most once across all
        // screens that run this check.
        if (MainActivity.mInterstitialAd!=null&&MainActivity.mInterstitialAd.isLoaded()){
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd=null;
        }
    }

    @OnClick(R.id.txtInviteCode)
    public void onclickInviteCode() {
        // The clipboard gets the invitation code as read at tap time, and "label" is only the
        // clip's description.
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", Application.preferences.getUserInvitationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(InvieAndEarnActivity.this, "Code Copied", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnInviteYourFriend)
    public void onclickInviteYourFriend() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The message and the link are joined with no separator added between them.
        share.putExtra(Intent.EXTRA_TEXT, MainActivity.SendMessageFriedn+
                Application.preferences.getAppUpdateLink());
        // createChooser shows the app picker each time instead of going straight to a default
        // share target.
        startActivity(Intent.createChooser(share, "Share"));
    }
}
