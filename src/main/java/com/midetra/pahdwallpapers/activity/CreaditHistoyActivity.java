/*
 * Shows the user's credit history as a full-screen list with banner and interstitial ads. onCreate
 * binds the views and, on about half of launches, requests an interstitial. It then loads one of
 * four banner units and asks CreaditHistoryImpl for the history, passing itself as the
 * CreaditHistoryView. Through that interface's methods the screen shows and hides a blocking
 * progress dialog and receives the list. The list is reversed and handed to a nested BaseAdapter,
 * which recycles rows through ViewHolder tags.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.midetra.pahdwallpapers.fragment.creadit_history.CreaditHistoryImpl;
import com.midetra.pahdwallpapers.fragment.creadit_history.CreaditHistoryView;
import com.midetra.pahdwallpapers.models.CreaditHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CreaditHistoyActivity extends Activity implements CreaditHistoryView {

    private static final String TAG = "CreaditHistoyActivity";
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.listView)
    ListView listView;
    CreaditHistoryListAdapter listAdapter;
    CreaditHistoryImpl presenter;
    ProgressDialog progressDialog;
    /**
     * This interstitial is created only when showFullscrennAdd runs, and it is read again inside
     * its own load listener.
     */
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Set to true once a load has been requested, so showFullscrennAdd does not start a second
     * request while it stays true.
     */
    private boolean mAdIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because requestWindowFeature must be
        // called before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_credit_history);
        // Binding must follow setContentView so the annotated views exist; txtAppbarList is used
        // right after.
        ButterKnife.bind(this);
        txtAppbarList.setText("Credit History");

        // nextInt(2) yields 0 or 1, so the interstitial is requested on roughly half of the
        // creations.
        int randomInt = new Random().nextInt(2);

        if (randomInt == 1) {
            showFullscrennAdd();
        }

        // nextInt(4) gives 0 to 3, which selects banner units 1 to 4. For example, 2 picks
        // getAdMobBanner3.
        int adIndex = 0 + new Random().nextInt(4 - 0);
        // The banner is built in code and added to layoutViewAdd, and its unit id is set before
        // loadAd is called.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        LinearLayout layoutAdd = findViewById(R.id.layoutViewAdd);

        switch (adIndex) {
            case 0:
                mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
                break;
            case 1:
                mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
                break;
            case 2:
                mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
                break;
            case 3:
                mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
                break;
            default:
                mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
                break;
        }
        layoutAdd.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();

        mAdView.loadAd(adRequest);

        // The activity is passed both as the context and as the CreaditHistoryView. The history
        // request is started last, once the views are bound.
        presenter = new CreaditHistoryImpl(this, this);
        presenter.getCreaditHistoryList();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    public void showProgressDialog() {
        // Each call builds a fresh dialog. It cannot be cancelled by the back key or an outside
        // touch, so it stays until hideProgressDialog runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismissal runs only if a dialog exists and is showing. An IllegalArgumentException is
        // printed and any other exception ignored. The finally block always clears the reference,
        // so the next show starts fresh.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            progressDialog = null;
        }
    }

    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> list) {
        // The caller's list is reversed in place, not copied. For example, entries a, b, c are
        // shown as c, b, a.
        Collections.reverse(list);
        listAdapter = new CreaditHistoryListAdapter(CreaditHistoyActivity.this, list);
        listView.setAdapter(listAdapter);
    }

    /**
     * This is a static nested class, so it reaches the activity only through the context it is
     * given.
     */
    public static class CreaditHistoryListAdapter extends BaseAdapter {
        ArrayList<CreaditHistory> items;
        Context context;
        boolean[] checked;

        public CreaditHistoryListAdapter(Context context, ArrayList<CreaditHistory> items) {
            this.items = items;
            this.context = context;
            checked = new boolean[items.size()];
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so a given entry's id depends on where it sits in the
            // list.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView;
            ViewHolder holder;
            // Only a newly inflated row gets a new ViewHolder and a background. A recycled row
            // reuses the holder stored in its tag.
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // The row is inflated without a parent, so the layout_ params on the row's root
                // element are not applied.
                rowView = inflater.inflate(R.layout.tascreadit_history_item, null);
                holder.textAdd = rowView.findViewById(R.id.txtviewAdd);
                holder.textPoint = rowView.findViewById(R.id.txtPoint);
                holder.textDate = rowView.findViewById(R.id.txtviewDate);
                holder.layoutLinear = rowView.findViewById(R.id.layoutLinear);
                // position % 3 picks the background branch; for example, position 4 gives 1. All
                // three branches apply colordarkblue.
                int currentPosition = position % 3;
                switch (currentPosition) {
                    case 0:
                        holder.layoutLinear.setBackground(context.getResources().getDrawable(R.color.colordarkblue));
                        break;
                    case 1:
                        holder.layoutLinear.setBackground(context.getResources().getDrawable(R.color.colordarkblue));
                        break;
                    case 2:
                        holder.layoutLinear.setBackground(context.getResources().getDrawable(R.color.colordarkblue));
                        break;
                }
                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            // The texts are set on every call, new or recycled, so a reused row shows this
            // position's entry. The credit value is turned into text with String.valueOf.
            holder.textAdd.setText(items.get(position).getTagName());
            holder.textPoint.setText(String.valueOf(items.get(position).getTagCredit()));
            holder.textDate.setText(items.get(position).getDate());
            return rowView;
        }

    }


    /**
     * Caches a row's child views so findViewById runs only when a row is inflated.
     */
    private static class ViewHolder {

        TextView textAdd;
        TextView textPoint;
        TextView textDate;
        LinearLayout layoutLinear;


    }


    /**
     * Picks one of five interstitial units at random and shows the ad as soon as it finishes
     * loading.
     */
    private void showFullscrennAdd() {

        // nextInt(5) gives 0 to 4. Values 0 to 3 map to units 1 to 4, and 4 falls through to the
        // else branch and unit 5.
        int adIndex = 0 + new Random().nextInt(5 - 0);
        mInterstitialAd = new PublisherInterstitialAd(this);


        if (adIndex == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (adIndex == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (adIndex == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (adIndex == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }

        // Failure and close do nothing, so the ad appears only through onAdLoaded.
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdLoaded() {
                // isLoaded is checked again before show; the ad is displayed over this screen the
                // moment loading completes.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        // A load starts only if none was requested earlier and the ad is not already loaded. The
        // flag is set before loadAd is called.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

}
