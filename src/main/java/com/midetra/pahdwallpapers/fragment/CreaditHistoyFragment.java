/*
 * Shows the credit history in a tab. onCreateView inflates the list layout, hides the back button
 * and adds a randomly chosen banner ad. It then asks CreaditHistoryImpl for the list, and the
 * presenter calls back into this view. showCreaditHistory reverses the list and shows it with the
 * activity's adapter. onResume shows the interstitial that MainActivity has loaded, at most once.
 */
package com.midetra.pahdwallpapers.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.CreaditHistoyActivity;
import com.midetra.pahdwallpapers.fragment.creadit_history.CreaditHistoryImpl;
import com.midetra.pahdwallpapers.fragment.creadit_history.CreaditHistoryView;
import com.midetra.pahdwallpapers.models.CreaditHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The Credit History tab: CreaditHistoyActivity's list and banner, without its back button and
 * its own interstitial.
 */
public class CreaditHistoyFragment extends Fragment implements CreaditHistoryView {
    private static final String TAG = "CreaditHistoyFragment";

    ListView listView;
    CreaditHistoyActivity.CreaditHistoryListAdapter listAdapter;
    CreaditHistoryImpl presenter;
    ProgressDialog progressDialog;
    /**
     * A new AdView is made for each view creation and destroyed in onDestroyView.
     */
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_credit_history, container, false);
        listView = view.findViewById(R.id.listView);
        // Hidden because the tab lives inside another screen and has nothing to go back to.
        view.findViewById(R.id.imgBackList).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.txtAppbarList)).setText("Credit History");

        // nextInt(4) gives 0 to 3, so banner 5 is not picked, as in the activity.
        int adIndex = new Random().nextInt(4);
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId((adIndex == 0) ? Application.preferences.getAdMobBanner1() : (adIndex == 1) ? Application.preferences.getAdMobBanner2() : (adIndex == 2) ? Application.preferences.getAdMobBanner3() : (adIndex == 3) ? Application.preferences.getAdMobBanner4() : Application.preferences.getAdMobBanner5());
        LinearLayout layout = view.findViewById(R.id.layoutViewAdd);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        adView.loadAd(adRequest);

        // The presenter is handed this fragment as its view and calls showProgressDialog,
        // showCreaditHistory and hideProgressDialog on it.
        presenter = new CreaditHistoryImpl(getActivity(), this);
        presenter.getCreaditHistoryList();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad created in onCreateView; the next onCreateView builds a fresh one.
        adView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The interstitial is a static field on MainActivity, shared across screens. Setting it to
        // null after showing means this ad is shown only once, and later resumes skip it.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> list) {
        // Reverses the presenter's list in place, so the caller's list is reordered too; the last
        // item received becomes the first row.
        Collections.reverse(list);
        // Reuses the activity's nested adapter so rows look the same in both places.
        listAdapter = new CreaditHistoyActivity.CreaditHistoryListAdapter(getActivity(), list);
        listView.setAdapter(listAdapter);
    }

    @Override
    public void showProgressDialog() {
        // Uses the host activity as context, so the fragment must be attached when the presenter
        // calls this.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException once the window is detached.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            // Nulled so that a later call does nothing.
            progressDialog = null;
        }
    }
}
