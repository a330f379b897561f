/*
 * Full-screen page that shows either the privacy policy or the terms from HTML files in the app's
 * assets, chosen by the "privacy" intent extra. A banner ad sits above the page, using an ad unit
 * id picked at random from the stored AdMob banner ids. The back image closes the screen.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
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
import com.midetra.pahdwallpapers.R;

import java.util.Random;

/**
 * Privacy Policy activity.
 */
public class PrivacyPolicyActivity extends Activity {
    private static final String TAG = "PrivacyPolicyActivity";

    @BindView(R.id.txtAppbarList) TextView txtAppbarList;
    @BindView(R.id.imgBackList) ImageView imgBackList;
    @BindView(R.id.webView) WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.privacy_policy);
        ButterKnife.bind(this);

        // nextInt(4) returns 0 to 3, so each of the first four banner ids has an equal chance; for
        // example, 2 selects getAdMobBanner3().
        int adIndex = new Random().nextInt(4);

        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        LinearLayout linearLayout = findViewById(R.id.layoutViewAdd);
        adView.setAdUnitId(adIndex == 0 ? Application.preferences.getAdMobBanner1() :
                adIndex == 1 ? Application.preferences.getAdMobBanner2() :
                        adIndex == 2 ? Application.preferences.getAdMobBanner3() :
                                adIndex == 3 ? Application.preferences.getAdMobBanner4() :
                                        Application.preferences.getAdMobBanner5());

        // The banner is added to the layoutViewAdd container before the request is built and the
        // ad loaded.
        linearLayout.addView(adView);

        String testDeviceId = "YOUR_TEST_DEVICE_ID"; // Get test device ID from logcat
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(testDeviceId).build();

        adView.loadAd(adRequest);

        // The caller must supply a "privacy" extra. The value "privacy", ignoring case, shows
        // privacy.html, and any other value shows tearms.html with the terms title.
        if (getIntent().getExtras().getString("privacy").equalsIgnoreCase("privacy")) {
            txtAppbarList.setText("Privacy Policy");
            webView.loadUrl("file:///android_asset/privacy.html");
        } else {
            txtAppbarList.setText("Terms & Conditions");
            webView.loadUrl("file:///android_asset/tearms.html");
        }
    }

    /**
     * Closes the page.
     */
    @OnClick(R.id.imgBackList) public void onclickBack(){
        finish();
    }
}
