/*
 * Shows the gift card catalogue as a two-column grid and decides, from balance and task values
 * stored in preferences, whether a tapped card can be redeemed. onCreateView binds the views,
 * builds a GiftCardImpl with this fragment as its GiftCardView, asks it for the list, and adds a
 * banner ad with a randomly chosen unit id. Through the GiftCardView methods, the fragment shows a
 * progress dialog, sets the list on the grid and hides the dialog again. RecyclerViewAdapter fills
 * each cell and, on a tap, either shows a message or opens GiftvoucherActivty with the card's
 * details. onResume shows MainActivity's shared interstitial once and then clears it.
 */
package com.midetra.pahdwallpapers.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.GiftvoucherActivty;
import com.midetra.pahdwallpapers.fragment.gift_card.GiftCardImpl;
import com.midetra.pahdwallpapers.fragment.gift_card.GiftCardView;
import com.midetra.pahdwallpapers.models.GiftCard;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Random;

public class GiftCrdFragment extends Fragment implements GiftCardView {
    private static final String TAG = "GiftCrdFragment";

    /**
     * Bound by ButterKnife in onCreateView and set to null by unbind in onDestroyView, so it can
     * only be used between those two calls.
     */
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced by a new adapter on every showList call.
     */
    RecyclerView.Adapter adapter;
    GiftCardImpl presenter;
    /**
     * Set by showProgressDialog; hideProgressDialog always sets it back to null, whatever happens
     * during dismiss.
     */
    ProgressDialog progressDialog;
    Unbinder unbinder;
    /**
     * A new banner is made on every onCreateView and destroyed in onDestroyView.
     */
    AdView adView;

    private PublisherInterstitialAd mInterstitialAd;
    private boolean mAdIsLoading;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gift_card_fragmnet, container, false);
        // Binding must come before recycler_view1 is used below; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        presenter = new GiftCardImpl(getActivity(), this);

        presenter.getGiftCardsList();
        // Two columns, so cards fill left then right, row by row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recycler_view1.setLayoutManager(layoutManager);

        Random random = new Random();

        // Each value picks one stored banner unit id, e.g. 2 selects getAdMobBanner3().
        int adIndex = random.nextInt(4);

        adView = new AdView(getActivity());
        adView.setAdSize(AdSize.BANNER);
        // adIndex is always 0 to 3 because nextInt(4) excludes 4, so the getAdMobBanner5() branch is
        // never chosen.
        adView.setAdUnitId((adIndex == 0)?Application.preferences.getAdMobBanner1():(adIndex ==1)?Application.preferences.getAdMobBanner2():(adIndex==2)?Application.preferences.getAdMobBanner3():(adIndex ==3)?Application.preferences.getAdMobBanner4():Application.preferences.getAdMobBanner5());
        // The banner is added from code to the layoutViewAdd container instead of being declared
        // in the layout.
        LinearLayout layout = view.findViewById(R.id.layoutViewAdd);
        layout.addView(adView);
        // The request names one test device; loadAd starts the load and returns without waiting
        // for it.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        adView.loadAd(adRequest);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The banner is destroyed with the view, because onCreateView makes a new one each time.
        adView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // MainActivity.mInterstitialAd is a static shared across screens; it is shown only when
        // already loaded, then nulled so it appears once, and any later resume skips it until it
        // is set again.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }

    }

    @Override
    public void showList(ArrayList<GiftCard> list) {
        // The adapter keeps a reference to this list; it does not copy it.
        adapter = new RecyclerViewAdapter(getActivity(), list);
        recycler_view1.setAdapter(adapter);
    }

    @Override
    public void showProgressDialog() {
        // Not cancelable by back or by an outside touch, so it stays until hideProgressDialog
        // dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismissing can throw if the window is gone; IllegalArgumentException is printed, any
        // other exception is ignored, and finally clears the field so the next show starts fresh.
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

    /**
     * Binds each GiftCard to a grid cell and routes a tap on the cell through the redemption
     * checks.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        ArrayList<GiftCard> cards;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<GiftCard> cards) {
            this.cards = cards;
            this.context = context;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtPoint, txtRupees;
            ImageView imgCard;
            public RelativeLayout cardview1;
            LinearLayout layoutImage;

            /**
             * Looks up the cell views once per holder, by ids in gift_card_item; imgCard comes
             * from imgCardTypepaytm.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                txtPoint = itemView.findViewById(R.id.txtPoint);
                txtRupees = itemView.findViewById(R.id.txtRupees);
                imgCard = itemView.findViewById(R.id.imgCardTypepaytm);
                cardview1 = itemView.findViewById(R.id.cardview1);
                layoutImage = itemView.findViewById(R.id.layoutImage);


            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the cell itself; the parent is
            // passed only for layout parameters.
            View itemView = LayoutInflater.from(context).inflate(R.layout.gift_card_item, parent, false);
            ViewHolder holder = new ViewHolder(itemView);


            return holder;

        }

        @Override
        public void onBindViewHolder(final RecyclerViewAdapter.ViewHolder holder, final int position) {
            // The point value is a double, shown without trailing zeros or an exponent, so 50.0
            // becomes "50" and 10.05 stays "10.05".
            holder.txtPoint.setText(BigDecimal.valueOf(cards.get(position).getPoint()).stripTrailingZeros().toPlainString());

            // An empty URL takes its own branch; in both branches the loading drawable is the
            // placeholder and the error image.
            if (cards.get(position).getImgUrl().length() == 0) {
                Picasso.with(getActivity()).load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading))).placeholder(getResources().getDrawable(R.drawable.bt_loading)).error(getResources().getDrawable(R.drawable.bt_loading)).into(holder.imgCard);
            } else {
                Picasso.with(getActivity()).load(cards.get(position).getImgUrl()).placeholder(getResources().getDrawable(R.drawable.bt_loading)).error(getResources().getDrawable(R.drawable.bt_loading)).into(holder.imgCard);
            }
            // Card type "1", matched ignoring case, shows the price after "$ ", any other type
            // after the rupee sign; e.g. type "1" with price 10 gives "$ 10". Both branches make
            // the image visible.
            if (cards.get(position).getCardType().equalsIgnoreCase("1")) {
                holder.imgCard.setVisibility(View.VISIBLE);
                holder.txtRupees.setText(String.valueOf("$ " + cards.get(position).getPrice()));
            } else {
                holder.imgCard.setVisibility(View.VISIBLE);
                holder.txtRupees.setText(String.valueOf("\u20b9 " + cards.get(position).getPrice()));
            }

            // The listener keeps the position given at bind time. Its checks run in order: balance
            // present, balance at least the card's points, daily redeem flag, then install count
            // against limit.
            holder.cardview1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty balance string gives only a toast; no dialog and no
                    // activity.
                    if (Application.preferences.getNetBalance() != null && !Application.preferences.getNetBalance().equalsIgnoreCase("")) {
                        // The balance string is parsed as a double, e.g. "120.5" against 100
                        // points passes; a non-numeric string throws NumberFormatException here.
                        if (Double.parseDouble(Application.preferences.getNetBalance()) >= cards.get(position).getPoint()) {
                            // The install check runs only when this flag is "1" ignoring case;
                            // otherwise the tap goes straight to the voucher screen below.
                            if (Application.preferences.getTodayRedeemTask().equalsIgnoreCase("1")) {
                                // Both stored strings must be non-null and non-empty to compare
                                // them; otherwise a generic error dialog is shown.
                                if (Application.preferences.getAppInstallVerify() != null && !Application.preferences.getAppInstallVerify().equalsIgnoreCase("") &&
                                        Application.preferences.getinstallApplicationlimit() != null && !Application.preferences.getinstallApplicationlimit().equalsIgnoreCase("")) {
                                    // Integer comparison, e.g. verified "2" with limit "3" gives 2
                                    // < 3 and shows the task message, while "3" with "3" opens the
                                    // voucher screen. Non-integer text throws
                                    // NumberFormatException.
                                    if ((Integer.parseInt(Application.preferences.getAppInstallVerify()) < Integer.parseInt(Application.preferences.getinstallApplicationlimit()))) {
                                        // Full-screen translucent dialog from layout_dialog; its
                                        // OK text view dismisses it.
                                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.layout_dialog);
                                        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                                        taxtMessage.setText(R.string.your_today_task_finished);
                                        dialog.show();
                                        TextView txtOk = dialog.findViewById(R.id.txtOk);
                                        txtOk.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {

                                        // GiftvoucherActivty is started with four extras:
                                        // giftcardId, cardType, point and imgurl.
                                        Intent intent = new Intent(getActivity(), GiftvoucherActivty.class);
                                        // The id is sent as a string, and the point value is
                                        // written as on the list.
                                        intent.putExtra("giftcardId", cards.get(position).getId() + "");
                                        intent.putExtra("cardType", cards.get(position).getCardType());
                                        intent.putExtra("point", BigDecimal.valueOf(cards.get(position).getPoint()).stripTrailingZeros().toPlainString());
                                        intent.putExtra("imgurl", cards.get(position).getImgUrl());

                                        startActivity(intent);


                                    }
                                } else {

                                    // Same dialog as above, with a fixed error message for missing
                                    // install values.
                                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.layout_dialog);
                                    TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                                    taxtMessage.setText("Something went wrong pleasetry again later");
                                    dialog.show();
                                    TextView txtOk = dialog.findViewById(R.id.txtOk);
                                    txtOk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }

                            } else {
                                // Same extras as the other route, so both paths open the voucher
                                // screen in the same way.
                                Intent intent = new Intent(getActivity(), GiftvoucherActivty.class);
                                intent.putExtra("giftcardId", cards.get(position).getId() + "" );
                                intent.putExtra("cardType", cards.get(position).getCardType());
                                intent.putExtra("point", BigDecimal.valueOf(cards.get(position).getPoint()).stripTrailingZeros().toPlainString());
                                intent.putExtra("imgurl", cards.get(position).getImgUrl());

                                startActivity(intent);

                            }
                        } else {
                            // Reached when the parsed balance is below the card's points.
                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                            taxtMessage.setText("You have not enough balance");
                            dialog.show();
                            TextView txtOk = dialog.findViewById(R.id.txtOk);
                            txtOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                        }
                    } else {
                        Toast.makeText(getActivity(), "Something went wrong Please try again", Toast.LENGTH_LONG).show();
                    }


                }
            });

        }

        @Override
        public int getItemCount() {
            // The count follows the list's size, so the list given to the constructor must not be
            // null.
            return cards.size();
        }
    }

}
