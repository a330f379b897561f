/*
 * Shows a list of other apps fetched from a server, and sometimes an interstitial ad, each time
 * the fragment's view is created. onCreateView sets up the list, may call showFullscrennAdd, then
 * calls getAppList. getAppList either enqueues the request behind a blocking progress dialog or
 * shows a no-connection dialog. A non-null body goes to parseJsonResponse, which keeps only
 * entries whose appRate is "1", and then to parseLisResponse, which installs a new
 * RecyclerViewAdapter. progressDialog, appList and the ad fields are shared between these steps
 * and their callbacks.
 */
package com.midetra.pahdwallpapers.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.models.MoreApps;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreappsFragmnet extends Fragment {
    private static final String TAG = "MoreappsFragmnet";
    /**
     * Set by showProgressDialog and reset to null by hideProgressDialog, so null means no dialog
     * is being tracked.
     */
    ProgressDialog progressDialog;
    ArrayList<MoreApps> appList;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    Unbinder unbinder;
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Shared across calls to showFullscrennAdd; it is true from loadAd until the listener reports
     * that the load ended, whether it loaded or failed.
     */
    private boolean mAdIsLoading;

    /**
     * Builds a fresh appList from the "data" array of the response and hands it to
     * parseLisResponse. optString reads a missing key as an empty string, so an entry with no
     * "appRate" is dropped. If parsing throws, the entries added before the failure are still
     * passed on, and a missing "data" array yields an empty list.
     */
    private void parseJsonResponse(String json) {
        appList = new ArrayList<>();
        MoreApps moreApps;
        try {
            JSONObject jsonObject = new JSONObject(json);
            jsonObject.optBoolean("response");
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            JSONObject data;
            for (int i = 0; i < jsonArray.length(); i++) {
                data = jsonArray.getJSONObject(i);
                moreApps = new MoreApps();
                moreApps.setId(data.optInt("id"));
                moreApps.setAppName(data.optString("appName"));
                moreApps.setBannerAdd_1(data.optString("bannerAdd_1"));
                moreApps.setBannerAdd_2(data.optString("bannerAdd_2"));
                moreApps.setFullScreen_1(data.optString("fullScreen_1"));
                moreApps.setFullScreen_2(data.optString("fullScreen_2"));
                moreApps.setAppLink(data.optString("appLink"));
                moreApps.setAppVersion(data.optString("appVersion"));
                moreApps.setAppRate(data.optString("appRate"));
                moreApps.setMoreApps(data.optString("moreApps"));
                moreApps.setAppOther1(data.optString("appOther1"));
                moreApps.setAppOther2(data.optString("appOther2"));

                // Example: an appRate of "1" keeps the entry, while "0" or "" skips it, so lists
                // built here hold only entries with this value.
                if (moreApps.getAppRate().equalsIgnoreCase("1")) {
                    appList.add(moreApps);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        parseLisResponse(appList);
    }

    /**
     * Creates a new interstitial on each call, picks one of five stored ad unit ids at random, and
     * shows the ad as soon as it has loaded.
     */
    private void showFullscrennAdd() {

        int min = 0, max = 4;
        Random random = new Random();
        // max - min + 1 is 5, so nextInt returns 0 to 4. An index of 4 falls through to the fifth
        // unit id in the else branch.
        int adIndex = random.nextInt(max - min + 1);

        // Because the instance is new, isLoaded() below is false, so whether loadAd runs depends
        // only on mAdIsLoading.
        mInterstitialAd = new PublisherInterstitialAd(getActivity());
        if (adIndex == 0)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        else if (adIndex == 1)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        else if (adIndex == 2)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        else if (adIndex == 3)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        else
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing the flag here and in onAdFailedToLoad lets a later call start a new
                // load.
                mAdIsLoading = false;
                // show() runs inside the load callback, so the ad appears once it is ready without
                // any other trigger.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdIsLoading = false;
            }

            @Override
            public void onAdClosed() {
              }
        });
        // mAdIsLoading is set here until the load ends, so a call while a load runs skips loadAd().
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

     }

    /**
     * Needs an attached activity, because getActivity() supplies the context for the network
     * check, the progress dialog and the offline dialog.
     */
    public void getAppList() {
        if (NetworkConnection.isNetworkAvailable(getActivity())) {
            // The progress dialog cannot be cancelled, so it stays until one of the two callbacks
            // below hides it.
            showProgressDialog();

            Call<String> stringCall = RetroClient.getApiService().getMoreApp();
            stringCall.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    hideProgressDialog();
                    // Retrofit gives a null body for a non-success status; in that case the dialog
                    // is hidden and the list gets no adapter.
                    if (response.body() != null)
                        parseJsonResponse(response.body());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // On failure only the dialog is closed; no retry or message follows.
                    hideProgressDialog();
                }
            });
        } else {
            // Offline path: a full-screen dialog built from layout_dialog shows the
            // check-connection text, and its OK view only dismisses it, so the list is not
            // requested.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);

            TextView txtDialog = dialog.findViewById(R.id.taxtMessage);
            txtDialog.setText(R.string.check_connection);

            dialog.show();

            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
    }


    public void hideProgressDialog() {
        // Dismissing after the activity's window is gone can throw, so every exception here is
        // caught. The finally block nulls the field in every case, which lets the next
        // showProgressDialog start clean.
        try {

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception exception) {

        } finally {

            progressDialog = null;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.more_apps_activity, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);

        layoutManager = new LinearLayoutManager(getActivity());
        recycler_view1.setLayoutManager(layoutManager);

      //  ADD fullscrrn add
        int min = 0, max = 1;
        Random random = new Random();
        // nextInt(2) returns 0 or 1 with equal chance, so the interstitial is requested on about
        // half of the view creations.
        int ad = random.nextInt(max - min + 1);

        if (ad == 1)
            showFullscrennAdd();

        // The list request starts on every view creation, whether or not an ad was requested.
        getAppList();

        return fragmentView;
    }



    /**
     * Replaces any previous adapter with a new one over the given list; an empty list leaves the
     * RecyclerView empty.
     */
    public void parseLisResponse(ArrayList<MoreApps> lisApp) {
        adapter = new RecyclerViewAdapter(getActivity(), lisApp);
        recycler_view1.setAdapter(adapter);

    }

    /**
     * Overwrites progressDialog with a new dialog on each call, so hideProgressDialog can close
     * only the latest one.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Renders each MoreApps entry as a card showing its name, its appOther1 text and an icon, and
     * opens the entry's appLink on tap.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        ArrayList<MoreApps> apps;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<MoreApps> apps) {
            this.apps = apps;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Entries whose appRate is not "1" are not bound at all; lists built by
            // parseJsonResponse contain only "1" entries.
            if (apps.get(position).getAppRate().equalsIgnoreCase("1")) {
                holder.txtAppName.setText(apps.get(position).getAppName());
                holder.txtReferCode.setText(apps.get(position).getAppOther1());

                // A non-empty appOther2 is loaded as the icon's image URL. Both branches use
                // bt_loading as the placeholder and the error image.
                if (apps.get(position).getAppOther2().length() == 0) {
                    Picasso.with(context).load(String.valueOf(context.getResources().getDrawable(R.drawable.bt_loading)))
                            .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                } else {
                    Picasso.with(context).load(apps.get(position).getAppOther2())
                            .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                }
                // The install text and the whole card both open appLink with ACTION_VIEW, using
                // the position captured when this holder was bound.
                holder.txtInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getAppLink()));
                        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task, CLEAR_TOP
                        // removes activities above an existing instance of it, and NO_ANIMATION
                        // suppresses the transition.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
                holder.cardview1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            }
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.more_apps_item, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        /**
         * Looks up the row's child views once, when the row is inflated, so that each later bind
         * reuses them.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtAppName, txtAppNameDescription, txtInstall, txtReferCode;
            public ImageView imgAppIcon;
            public CardView cardview1;

            public ViewHolder(View v) {
                super(v);

                imgAppIcon = v.findViewById(R.id.imgAppIcon);
                txtAppName = v.findViewById(R.id.txtAppName);
                txtAppNameDescription = v.findViewById(R.id.txtAppNameDescription);
                txtInstall = v.findViewById(R.id.txtInstall);
                txtReferCode = v.findViewById(R.id.txtReferCode);
                cardview1 = v.findViewById(R.id.cardview1);
            }
        }
    }


}
