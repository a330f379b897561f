/*
 * Shows gift card history entries fetched by GiftCardHistoryImpl in a ListView, each with price,
 * payment contact, credits, date, status and a brand image, plus a randomly chosen banner ad.
 * onCreate binds the views, starts the banner and asks the presenter for the history. The
 * GiftCardHistoryView callbacks then open or close the progress dialog and fill the list. onResume
 * shows an interstitial held in MainActivity's static field at most once, and tapping a row opens
 * a full-screen dialog with that entry's getResion text.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.fragment.gift_card_history.GiftCardHistoryImpl;
import com.midetra.pahdwallpapers.fragment.gift_card_history.GiftCardHistoryView;
import com.midetra.pahdwallpapers.models.GiftCardHistory;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class GiftcardHistoryActivity extends Activity implements GiftCardHistoryView {
    @BindView(R.id.listView)
    ListView listView;
    private PublisherInterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    GiftCardHistoryImpl historyPresenter;
    /**
     * Not bound by annotation; it is looked up with findViewById in onCreate and made visible
     * there.
     */
    RelativeLayout layoutCommon;

    @BindView(R.id.layoutbg)
    LinearLayout layoutbg;

    GiftCardHistoryListAdapter historyAdapter;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    private static final String TAG = "GiftCardHistoryActivity";
    private boolean mAdIsLoading;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;


    @OnClick(R.id.imgBackList)
    public void backClick() {
        finish();
    }


    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ae) {
            ae.printStackTrace();
        } catch (Exception e) {

        } finally {
            progressDialog = null;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, which Android requires for window features.
        requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_common);
        // Runs after setContentView so the views exist; it fills the @BindView fields and wires
        // backClick to imgBackList.
        ButterKnife.bind(this);
        txtAppbarList.setText("GiftVoucher History");
        layoutCommon = findViewById(R.id.layout_common);
        layoutCommon.setVisibility(View.VISIBLE);
        layoutbg.setVisibility(View.VISIBLE);


        Random adRandom = new Random();
        // adIndex ranges from 0 to 3, so it selects banner units 1 to 4; for example, 0 selects
        // getAdMobBanner1.
        int adIndex = adRandom.nextInt(4);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The listview_common layout must contain a LinearLayout with id layoutViewAdd, or addView
        // below fails on a null reference.
        LinearLayout layoutAdView = findViewById(R.id.layoutViewAdd);

        if (adIndex == 0)
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        else if (adIndex == 1) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (adIndex == 2) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (adIndex == 3) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        layoutAdView.addView(adView);

        // addTestDevice marks one device id so that requests from that device receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("92F15549171613E35B29BB8AF986DFCA")
                .build();
        adView.loadAd(adRequest);

        // The activity is the Context too, since the offline dialog needs a window.
        historyPresenter = new GiftCardHistoryImpl(this, this);
        historyPresenter.getGiftCardHistory();


    }


    /**
     * Runs on every resume, including returns from other screens; the ad is shown only if
     * MainActivity's static instance has finished loading, and the field is then cleared so that
     * instance is shown at most once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }

    }


    /**
     * An empty list shows the did_not_place_request message in place of the list; a non-empty list
     * hides the message and installs a new adapter.
     */
    @Override
    public void showGiftCardHistory(ArrayList<GiftCardHistory> historyList) {

        if (historyList.size() > 0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            historyAdapter = new GiftCardHistoryListAdapter(GiftcardHistoryActivity.this, historyList);
            listView.setAdapter(historyAdapter);
        } else {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.did_not_place_request);

        }


    }

    /**
     * Holds the row's views, found once when the row is inflated and stored as its tag, so
     * recycled rows skip the findViewById calls.
     */
    private static class ViewHolder {
        TextView dateText;
        TextView priceText;
        TextView contactText;
        TextView pointsText;
        TextView statusText;
        ImageView brandImage;
        RelativeLayout rowLayout, walletLayout;
    }


    /**
     * Keeps a reference to the list it was given; item ids are simply the positions.
     */
    public static class GiftCardHistoryListAdapter extends BaseAdapter {
        ArrayList<GiftCardHistory> giftCardHistories;
        Context context;


        public GiftCardHistoryListAdapter(Context context, ArrayList<GiftCardHistory> giftCardHistories) {
            this.giftCardHistories = giftCardHistories;
            this.context = context;
        }


        @Override
        public int getCount() {
            return giftCardHistories.size();
        }

        @Override
        public Object getItem(int pos) {
            return giftCardHistories.get(pos);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // A null convertView means a new row must be inflated; otherwise the recycled row's
            // holder is read back from its tag.
            ViewHolder holder = null;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                holder = new ViewHolder();
                // With a null parent, the root attributes of task_gifcard_history are inflated
                // without the ListView's layout parameters.
                convertView = inflater
                        .inflate(R.layout.task_gifcard_history, null);
                holder.priceText = convertView.findViewById(R.id.txtPaytm);
                holder.contactText = convertView.findViewById(R.id.txtEmailOrMobileNo);
                holder.pointsText = convertView.findViewById(R.id.txtCreaditPOint);
                holder.dateText = convertView.findViewById(R.id.txtDate);
                holder.statusText = convertView.findViewById(R.id.txtStatus);
                holder.brandImage = convertView.findViewById(R.id.txtBrand);
                holder.rowLayout = convertView
                        .findViewById(R.id.relativeLayout);
                holder.walletLayout = convertView
                        .findViewById(R.id.layoutwallet);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }


            if (giftCardHistories.get(position).getCardType().equalsIgnoreCase("2")) {

                holder.priceText.setText("\u20b9" + giftCardHistories.get(position).getPrice());
                holder.contactText.setText(giftCardHistories.get(position).getUpiId());
            } else if (giftCardHistories.get(position).getCardType().equalsIgnoreCase("1")) {
                holder.priceText.setText("$" + giftCardHistories.get(position).getPrice());
                holder.contactText.setText(giftCardHistories.get(position).getPayPal());
            } else {
                holder.priceText.setText("\u20b9" + giftCardHistories.get(position).getPrice());
                holder.contactText.setText(giftCardHistories.get(position).getPayTM());
            }


            // Status "0" reads Requested in black, "1" reads Successful in blue, and "2" reads
            // Cancelled in red; any other value leaves the status text as it was.
            if (giftCardHistories.get(position).getStatus().equalsIgnoreCase("0")) {


                holder.statusText.setText("Requested");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.colorBlack));


            } else if (giftCardHistories.get(position).getStatus().equalsIgnoreCase("1")) {


                holder.statusText.setText("Successful");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.color_Blue));

            } else if (giftCardHistories.get(position).getStatus().equalsIgnoreCase("2")) {


                holder.statusText.setText("Cancelled");
                holder.statusText.setTextColor(context.getResources().getColor(R.color.colorRed));

            }

            // A non-empty brand name is passed to Picasso as the image address; bt_loading is used
            // as both the placeholder and the error image.
            if (giftCardHistories.get(position).getBrandName().length() == 0)
                Picasso.with(context).load(String.valueOf(context.getResources().getDrawable(R.drawable.bt_loading))).placeholder(context.getResources().getDrawable(R.drawable.bt_loading)).error(context.getResources().getDrawable(R.drawable.bt_loading)).into(holder.brandImage);
            else
                Picasso.with(context).load(giftCardHistories.get(position).getBrandName()).placeholder(context.getResources().getDrawable(R.drawable.bt_loading)).error(context.getResources().getDrawable(R.drawable.bt_loading)).into(holder.brandImage);
            holder.dateText.setText(giftCardHistories.get(position).getDate());
            // A trailing ".0" is replaced by a space, so a point value of "50.0" becomes "50 " and
            // the row reads "50  Credits".
            holder.pointsText.setText(giftCardHistories.get(position).getPoint().replaceAll("\\.0$", " ") + " Credits");


            // A new listener is set on every bind, replacing the recycled row's earlier one, so
            // the captured position always belongs to the row now shown.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // custom dialog
                    final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    // Asks the dialog window for no title bar before setContentView, as Android
                    // requires.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);

                    // set the custom dialog components - text and button
                    TextView text = dialog.findViewById(R.id.taxtMessage);
                    text.setText(giftCardHistories.get(position).getResion());

                    // The OK listener is attached after show; it only dismisses this dialog
                    // instance.
                    dialog.show();
                    TextView txtOk = dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });


                }
            });


            return convertView;
        }


    }

    /**
     * Creates a new dialog on each call and stores it in progressDialog; it cannot be cancelled by
     * back or an outside touch, so only hideProgressDialog closes it.
     */
    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
