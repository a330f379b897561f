/*
 * Shows the signed-in user's profile summary and a menu of actions. onCreateView binds the views,
 * loads the profile photo and fills the labels from Application.preferences. Each menu row has a
 * ButterKnife click handler that opens another activity, launches a share, rate or chat intent, or
 * asks to log out. The Unbinder created in onCreateView is released in onDestroyView, so each view
 * creation is paired with one unbind.
 */
package com.midetra.pahdwallpapers.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.CreaditHistoyActivity;
import com.midetra.pahdwallpapers.activity.FriendListActivity;
import com.midetra.pahdwallpapers.activity.GiftcardHistoryActivity;
import com.midetra.pahdwallpapers.activity.LoginActivity;
import com.midetra.pahdwallpapers.activity.MoreappsActivity;
import com.midetra.pahdwallpapers.activity.ShowFeedbackActivity;
import com.midetra.pahdwallpapers.activity.SupportUsActivity;
import com.squareup.picasso.Picasso;

public class SettingFragment extends Fragment {
    private static final String TAG = "SettingFragment";

    Unbinder unbinder;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.txtPoint1)
    TextView txtPoint1;
    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.layout_gifthistory)
    LinearLayout layout_gifthistory;

    @BindView(R.id.layout_credit)
    LinearLayout layout_credit;

    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;

    @BindView(R.id.layout_friendlist)
    LinearLayout layout_friendlist;

    @BindView(R.id.layout_rate)
    LinearLayout layout_rate;

    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.layout_support)
    LinearLayout layout_support;

    @BindView(R.id.layout_wapsupport)
    LinearLayout layout_wapsupport;
    @BindView(R.id.txt_wappsupport)
    TextView txt_wappsupport;

    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.layoutMoreApps)
    LinearLayout layoutMoreApps;

    private PublisherInterstitialAd mInterstitialAd;
    private boolean mAdIsLoading;

    CircularImageView profileImage;


    private void showCreditHistory() {
        Intent intent = new Intent(getActivity(), CreaditHistoyActivity.class);
        startActivity(intent);
    }


    /**
     * Asks for confirmation in a full-screen dialog built from layout_dialog. It makes the No view
     * visible and relabels the OK view as "Yes".
     */
    private void showLogout() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView txtDialog = dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        txtDialog.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Preferences are updated first, then LoginActivity is started and the host
                // activity finished, so Back does not return to this screen.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setLogin_MBnumber("");
                Application.preferences.setIsFromWhwre("1");

                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
                dialog.dismiss();
            }
        });

        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    private void showFriendList() {
        Intent intent = new Intent(getActivity(), FriendListActivity.class);
        startActivity(intent);
    }


    private void showSupport() {
        Intent intent = new Intent(getActivity(), SupportUsActivity.class);
        startActivity(intent);
    }


    private void showreedem_history() {
        Intent intent = new Intent(getActivity(), GiftcardHistoryActivity.class);
        startActivity(intent);
    }


    private void showmore_apps() {
        Intent intent = new Intent(getActivity(), MoreappsActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.layout_logout)
    public void onclickLogout() {
        showLogout();
    }

    @OnClick(R.id.layout_friendlist)
    public void onclickFriendList() {
        showFriendList();
    }


    @OnClick(R.id.layout_credit)
    public void onclickCreditHistoryt() {
        showCreditHistory();
    }


    @OnClick(R.id.layout_share)
    public void onclickShare() {
        // Shares plain text made by appending the stored update link to
        // MainActivity.SendMessageFriedn, and lets the user pick the target app in a chooser.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT,
                MainActivity.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(i, "Share"));
    }


    @OnClick(R.id.layout_support)
    public void onclickSupport() {
        showSupport();
    }


    @OnClick(R.id.layout_ticket)
    public void onclikcRiseaTicket() {
        Intent intent = new Intent(getActivity(), ShowFeedbackActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.layout_wapsupport)
    public void onclickWhatsup() {
        // Builds an smsto: URI from the stored support number and limits the intent to the
        // com.whatsapp package; the chooser wraps it with an empty title.
        Uri sms_uri = Uri.parse("smsto:" + Application.preferences.getwapp_support());
        Intent sms_intent = new Intent(Intent.ACTION_SENDTO, sms_uri);
        sms_intent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(sms_intent, ""));
    }


    @OnClick(R.id.layout_rate)
    public void onclickRateUs() {
        // Opens the stored update link with ACTION_VIEW; onclickShare appends the same link to its
        // message.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Application.preferences.getAppUpdateLink()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }


    @OnClick(R.id.layout_gifthistory)
    public void onclickgift_history() {
        showreedem_history();
    }

    @OnClick(R.id.layoutMoreApps)
    public void onclick_moreapps() {
        showmore_apps();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.setting_fragmnet, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);

        profileImage = fragmentView.findViewById(R.id.imageViewProfile);
        // An empty stored photo URL loads the logo drawable in place of a remote image.
        if (Application.preferences.getPhotoUrl().length() == 0) {
            Picasso.with(getActivity()).load(R.drawable.logo)
                    .placeholder(getResources().getDrawable(R.drawable.logo))
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(profileImage);
        } else {
            // Both branches use the logo as the placeholder and the error image, so a failed photo
            // download also shows the logo.
            Picasso.with(getActivity()).load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.logo))
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(profileImage);
        }

        // Labels are read straight from preferences on each view creation: the login number goes
        // into textEmail, the unique id into txtName and the net balance into txtPoint1.
        textEmail.setText(Application.preferences.getLogin_MBnumber());
        txtName.setText(Application.preferences.getUniqueId());
        txtPoint1.setText(Application.preferences.getNetBalance());
        txt_wappsupport.setText(Application.preferences.getwapp_support());

        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; a second unbind on the same Unbinder would
        // throw, so this must run once per created view.
        unbinder.unbind();
    }
}
