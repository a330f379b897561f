/*
 * Shows the gift voucher history in a tab. onCreateView inflates the common list layout, hides the
 * back button and adds a randomly chosen banner ad. It then asks GiftCardHistoryImpl for the
 * history, and the presenter calls back into this view. showGiftCardHistory either shows the list
 * with the activity's adapter or, for an empty list, a "no request" message. The ad is destroyed
 * with the view.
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
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.GiftcardHistoryActivity;
import com.midetra.pahdwallpapers.fragment.gift_card_history.GiftCardHistoryImpl;
import com.midetra.pahdwallpapers.fragment.gift_card_history.GiftCardHistoryView;
import com.midetra.pahdwallpapers.models.GiftCardHistory;

import java.util.ArrayList;
import java.util.Random;

/**
 * The history tab of GiftvoucherFragment: GiftcardHistoryActivity's list, rows and reason dialog
 * inside the tab, without its back button.
 */
public class GiftCardHistoryFragmnet extends Fragment implements GiftCardHistoryView {
    private static final String TAG = "GiftCardHistoryFragmnet";

    ListView listView;
    /**
     * Message shown in place of the list when there is no history.
     */
    TextView txtGiftCardMessage;
    GiftcardHistoryActivity.GiftCardHistoryListAdapter historyAdapter;
    GiftCardHistoryImpl historyPresenter;
    ProgressDialog progressDialog;
    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_common, container, false);
        listView = view.findViewById(R.id.listView);
        txtGiftCardMessage = view.findViewById(R.id.txtGiftCardMessage);
        // Hidden because the tab sits inside GiftvoucherFragment and has nothing to go back to.
        view.findViewById(R.id.imgBackList).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.txtAppbarList)).setText("GiftVoucher History");
        // These sections of the shared listview_common layout are made visible for this screen.
        view.findViewById(R.id.layout_common).setVisibility(View.VISIBLE);
        view.findViewById(R.id.layoutbg).setVisibility(View.VISIBLE);

        // x is 0 to 3 and picks banner ids 1 to 4 in order; for example, x = 2 selects
        // getAdMobBanner3().
        int x = new Random().nextInt(4);
        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId((x == 0) ? Application.preferences.getAdMobBanner1() : (x == 1) ? Application.preferences.getAdMobBanner2() : (x == 2) ? Application.preferences.getAdMobBanner3() : (x == 3) ? Application.preferences.getAdMobBanner4() : Application.preferences.getAdMobBanner5());
        LinearLayout layout = view.findViewById(R.id.layoutViewAdd);
        layout.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        adView.loadAd(adRequest);

        // The activity is passed as the context, since the offline dialog needs a window.
        historyPresenter = new GiftCardHistoryImpl(getActivity(), this);
        // The presenter reports back through showProgressDialog, showGiftCardHistory and
        // hideProgressDialog on this fragment.
        historyPresenter.getGiftCardHistory();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad built in onCreateView; each new view gets its own.
        adView.destroy();
    }

    @Override
    public void showGiftCardHistory(ArrayList<GiftCardHistory> historyList) {
        // An empty list sets no adapter, so only the message is visible. A non-empty list hides
        // the message and shows the rows in presenter order.
        if (historyList.size() > 0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            historyAdapter = new GiftcardHistoryActivity.GiftCardHistoryListAdapter(getActivity(), historyList);
            listView.setAdapter(historyAdapter);
        } else {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.did_not_place_request);
        }
    }

    @Override
    public void showProgressDialog() {
        // Built on the host activity, so the fragment must still be attached when the presenter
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
        try {
            // dismiss can throw IllegalArgumentException once the dialog's window is detached.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            // Clearing the field makes a repeated call a no-op.
            progressDialog = null;
        }
    }
}
