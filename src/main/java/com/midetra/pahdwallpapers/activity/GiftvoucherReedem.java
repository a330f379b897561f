/*
 * Lists the redeemable gift cards in a two-column grid and opens GiftvoucherActivty for a tapped
 * card when the stored balance and daily task rules allow. onCreate asks the GiftCardImpl
 * presenter for the list, and the presenter returns it through showList. The presenter also shows
 * and hides the progress dialog through showProgressDialog and hideProgressDialog. onResume shows
 * a loaded interstitial held on MainActivity, and a banner ad is added to the layout. The inner
 * adapter binds each GiftCard to a row and runs the redeem checks on click, reading balance and
 * limits from Application.preferences.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.midetra.pahdwallpapers.fragment.gift_card.GiftCardImpl;
import com.midetra.pahdwallpapers.fragment.gift_card.GiftCardView;
import com.midetra.pahdwallpapers.models.GiftCard;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Random;

public class GiftvoucherReedem extends AppCompatActivity implements GiftCardView {
    private static final String TAG = "GiftCrdFragment";
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    /**
     * Replaced each time showList delivers a list.
     */
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    GiftCardImpl presenter;
    ProgressDialog progressDialog;
    private PublisherInterstitialAd mInterstitialAd;
    private boolean mAdIsLoading;

    /**
     * Clears the field in finally so each showProgressDialog starts from a new dialog; the caught
     * IllegalArgumentException comes from dismissing a dialog whose window is no longer attached.
     */
    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null
                    && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_card_fragmnet);
        ButterKnife.bind(this);
        txtAppbarList.setText("Gift Voucher");
        presenter = new GiftCardImpl(GiftvoucherReedem.this, this);
        // The grid stays empty until the presenter hands the list to showList, which creates and
        // sets the adapter.
        presenter.getGiftCardsList();
        // Two columns, so for example six cards fill three rows.
        layoutManager = new GridLayoutManager(this, 2);
        recycler_view1.setLayoutManager(layoutManager);
        Random r = new Random();
        // nextInt(4) gives 0 to 3, choosing one of the first four banner ids; for example 0
        // selects getAdMobBanner1().
        int adIndex = r.nextInt(4 - 0) + 0;
        AdRequest adRequest = null;
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        LinearLayout layout = findViewById(R.id.layoutViewAdd);
        mAdView.setAdUnitId(adIndex == 0 ? Application.preferences.getAdMobBanner1() : adIndex == 1 ? Application.preferences.getAdMobBanner2() : adIndex == 2 ? Application.preferences.getAdMobBanner3() : adIndex == 3 ? Application.preferences.getAdMobBanner4() : Application.preferences.getAdMobBanner5());
        layout.addView(mAdView);
        adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial is a static on MainActivity; setting it to null after show keeps later
        // resumes from showing the same ad again.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd=null;
        }
    }

    @Override
    public void showList(ArrayList<GiftCard> list) {
        // A new adapter is built for each list, so each call replaces the whole grid.
        adapter = new RecyclerViewAdapter(GiftvoucherReedem.this, list);
        recycler_view1.setAdapter(adapter);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Neither back nor a touch outside cancels the dialog, so the user waits for
     * hideProgressDialog.
     */
    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(GiftvoucherReedem.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Holds the list given to showList and binds one gift_card_item row per card, using the outer
     * activity for Picasso, resources and starting the form.
     */
    public class RecyclerViewAdapter
            extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        ArrayList<GiftCard> cards;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<GiftCard> data) {
            cards = data;
            this.context = context;
        }

        /**
         * Looks up a row's views once when it is inflated, so binding a reused row does not search
         * the view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtPoint;
            public TextView txtRupees;
            ImageView imgCardType;
            public RelativeLayout cardview1;
            LinearLayout layoutImage;

            public ViewHolder(View view) {
                super(view);
                txtPoint = view.findViewById(R.id.txtPoint);
                txtRupees = view.findViewById(R.id.txtRupees);
                imgCardType = view.findViewById(R.id.imgCardTypepaytm);
                cardview1 = view.findViewById(R.id.cardview1);
                layoutImage = view.findViewById(R.id.layoutImage);
            }
        }

        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                 int viewType) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.gift_card_item, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }

        @Override
        public void onBindViewHolder(final RecyclerViewAdapter.ViewHolder holder, final int position) {
            // Points are a double, shown without trailing zeros or an exponent, so 100.0 shows as
            // "100".
            holder.txtPoint.setText(BigDecimal.valueOf(cards.get(position).getPoint()).stripTrailingZeros().toPlainString());
            // With an empty URL the loading drawable serves as placeholder and error image;
            // otherwise the card's image is loaded, with the same drawable as fallback.
            if (cards.get(position).getImgUrl().length() == 0) {
                Picasso.with(GiftvoucherReedem.this)
                        .load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading)))
                        .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                        .error(getResources().getDrawable(R.drawable.bt_loading))
                        .into(holder.imgCardType);
            } else {
                Picasso.with(GiftvoucherReedem.this)
                        .load(cards.get(position).getImgUrl())
                        .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                        .error(getResources().getDrawable(R.drawable.bt_loading))
                        .into(holder.imgCardType);
            }
            // Card type "1" shows the price after a dollar sign and every other type after a rupee
            // sign, so a price of 5 shows as "$ 5" or "₹ 5". The image is made visible in both
            // branches because rows are reused.
            if (cards.get(position).getCardType().equalsIgnoreCase("1")) {
                holder.imgCardType.setVisibility(View.VISIBLE);
                holder.txtRupees.setText("$ " + cards.get(position).getPrice() + "");
            } else {
                holder.imgCardType.setVisibility(View.VISIBLE);
                holder.txtRupees.setText("₹ " + cards.get(position).getPrice() + "");
            }


            // Checks run in order. First the stored net balance must be non-empty, then it must be
            // at least the card's points. Only when today's redeem task flag is "1" does the
            // install count also need to reach its limit. For example, a balance of "150" with a
            // 100-point card passes, but with the flag "1", count "3" and limit "5" the
            // task-finished dialog appears instead of the form.
            holder.cardview1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty balance skips every later check and only shows a toast.
                    if (Application.preferences.getNetBalance() != null && !Application.preferences.getNetBalance().equalsIgnoreCase("")) {
                        // The balance string is parsed as a double so a fractional balance
                        // compares directly with the point value; a non-numeric string throws
                        // NumberFormatException.
                        if (Double.parseDouble(Application.preferences.getNetBalance()) >= cards.get(position).getPoint()) {
                            {
                                // Any flag other than "1" opens the form at once without the
                                // install checks.
                                if (Application.preferences.getTodayRedeemTask().equalsIgnoreCase("1")) {
                                    if (Application.preferences.getAppInstallVerify() != null && !Application.preferences.getAppInstallVerify().equalsIgnoreCase("")) {
                                        if (Application.preferences.getinstallApplicationlimit() != null && !Application.preferences.getinstallApplicationlimit().equalsIgnoreCase("")) {
                                            // Both values are parsed as ints and the test is
                                            // greater than or equal, so count "5" against limit
                                            // "5" passes.
                                            if (Integer.parseInt(Application.preferences.getAppInstallVerify()) >= Integer.parseInt(Application.preferences.getinstallApplicationlimit())) {
                                                Intent intent = new Intent(GiftvoucherReedem.this, GiftvoucherActivty.class);
                                                // The id is passed as a String, and the point value
                                                // is passed without trailing zeros. The receiver reads
                                                // these exact keys and expects all four to be
                                                // present.
                                                intent.putExtra("giftcardId", cards.get(position).getId() + "");
                                                intent.putExtra("cardType", cards.get(position).getCardType());
                                                intent.putExtra("point", BigDecimal.valueOf(cards.get(position).getPoint()).stripTrailingZeros().toPlainString());
                                                intent.putExtra("imgurl", cards.get(position).getImgUrl());
                                                startActivity(intent);
                                            } else {
                                                // Each refusal uses the same translucent full-screen
                                                // layout_dialog with its own message, and its OK
                                                // text only dismisses it.
                                                final Dialog dialog = new Dialog(GiftvoucherReedem.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                                dialog.setContentView(R.layout.layout_dialog);

                                                ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(R.string.your_today_task_finished);
                                                dialog.show();
                                                ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();

                                                    }
                                                });

                                            }
                                        } else {
                                            // Shown when the install limit is missing or empty.
                                            final Dialog dialog = new Dialog(GiftvoucherReedem.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.layout_dialog);

                                            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText("Something went wrong pleasetry again later");
                                            dialog.show();
                                            ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    } else {
                                        // Shown when the verified install count is missing or
                                        // empty.
                                        final Dialog dialog = new Dialog(GiftvoucherReedem.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.layout_dialog);

                                        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText("Something went wrong pleasetry again later");
                                        dialog.show();
                                        ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }

                                } else {
                                    // The same four extras as the limited path, so the form
                                    // receives identical input either way.
                                    Intent intent = new Intent(GiftvoucherReedem.this, GiftvoucherActivty.class);
                                    intent.putExtra("giftcardId", cards.get(position).getId() + "");
                                    intent.putExtra("cardType", cards.get(position).getCardType());
                                    intent.putExtra("point", BigDecimal.valueOf(cards.get(position).getPoint()).stripTrailingZeros().toPlainString());
                                    intent.putExtra("imgurl", cards.get(position).getImgUrl());
                                    startActivity(intent);
                                }

                            }
                        } else {
                            // Shown when the balance is below the card's points.
                            final Dialog dialog = new Dialog(GiftvoucherReedem.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);

                            ((TextView) dialog.findViewById(R.id.taxtMessage)).setText("You have not enough balance");
                            dialog.show();
                            ((TextView) dialog.findViewById(R.id.txtOk)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    } else {
                        Toast.makeText(GiftvoucherReedem.this, "Something went wrong Please try again", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows the list passed to the constructor, so an empty list gives an
            // empty grid.
            return cards.size();
        }

    }
}
