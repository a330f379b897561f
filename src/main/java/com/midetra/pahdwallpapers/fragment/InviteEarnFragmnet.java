/*
 * Invite-and-earn screen. It shows the referral notice with the stored reward value and the user's
 * invitation code; tapping the code copies it, and the invite button shares a message with the app
 * link through a chooser. Like the gift card list, it adds a banner with a random unit id,
 * destroys it with the view, and shows MainActivity's shared interstitial once on resume.
 */
package com.midetra.pahdwallpapers.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;

import java.util.Random;

public class InviteEarnFragmnet extends Fragment {
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtNotice)
    TextView txtNotice;
    @BindView(R.id.txtInviteCode)
    TextView txtInviteCode;
    @BindView(R.id.btnInviteYourFriend)
    TextView btnInviteYourFriend;

    /**
     * Bound as a plain View; onCreateView looks the same id up again as a LinearLayout to add the
     * banner.
     */
    @BindView(R.id.layoutViewAdd)
    View layoutViewAdd;

    Unbinder unbinder;
    AdView adView;

    @OnClick(R.id.btnInviteYourFriend)
    public void onclickInviteYourFriend() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The shared text is MainActivity.SendMessageFriedn followed directly by the stored link,
        // with no separator added.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, MainActivity.SendMessageFriedn+Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(sharingIntent, "Share"));
    }

    @OnClick(R.id.txtInviteCode)
    public void onclickInviteCode() {
        // The invitation code goes to the clipboard as plain text labelled "label", and a short
        // toast confirms it.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", Application.preferences.getUserInvitationCode());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), "Code Copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invite_and_earn, container, false);
        unbinder = ButterKnife.bind(this, view);
        txtAppbarList.setText("Invite and Earn");
        // Only the reward value comes from preferences, e.g. "100" gives "...get 100 Credits
        // when..."; the 500 credits and 5% are fixed text.
        txtNotice.setText("Refer Your Friends And get " + Application.preferences.getParentCodePointValue() + " Credits when they reach 500 Credits also you get 5% when they redeem giftcard.");
        txtInviteCode.setText(Application.preferences.getUserInvitationCode());


        Random random = new Random();


        // The same scheme as the gift card list: 0 to 3 pick banners 1 to 4, e.g. 0 selects
        // getAdMobBanner1().
        int adIndex = random.nextInt(4);

        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId((adIndex == 0)?Application.preferences.getAdMobBanner1():(adIndex ==1)?Application.preferences.getAdMobBanner2():(adIndex==2)?Application.preferences.getAdMobBanner3():(adIndex ==3)?Application.preferences.getAdMobBanner4():Application.preferences.getAdMobBanner5());
        LinearLayout layout = view.findViewById(R.id.layoutViewAdd);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        adView.loadAd(adRequest);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The banner is destroyed with the view, because each onCreateView makes a new one.
        adView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The shared static interstitial is shown only if loaded, then nulled so no other screen
        // shows it again.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }

    }
}
