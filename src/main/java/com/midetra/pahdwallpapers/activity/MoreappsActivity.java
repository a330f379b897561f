/*
 * Full-screen list of other apps loaded from the server. onCreate binds the views and calls
 * getAppList, which, when online, shows a progress dialog and queues a Retrofit request. Its
 * callback hides the dialog and passes the body to parseJsonResponse. That method builds MoreApps
 * entries from the "data" array, keeps only those with appRate "1", and hands the list to
 * parseLisResponse, which installs a new RecyclerViewAdapter. Tapping a row or its install text
 * opens that app's link.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.models.MoreApps;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;
import com.midetra.pahdwallpapers.utils.Preferences;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * More apps screen.
 */
public class MoreappsActivity extends Activity {

    private static final String TAG = "MoreappsFragmnet";

    @BindView(R.id.recycler_view1) RecyclerView recycler_view1;
    @BindView(R.id.imgBackList) ImageView imgBackList;
    @BindView(R.id.txtAppbarList) TextView txtAppbarList;

    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    ProgressDialog progressDialog;
    /**
     * Replaced with a new list on every parse, never appended to.
     */
    ArrayList<MoreApps> appList;

    private PublisherInterstitialAd mInterstitialAd;
    private boolean mAdIsLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.more_apps_activity);
        ButterKnife.bind(this);

        txtAppbarList.setText(R.string.moreapps);

        // Vertical list in the default LinearLayoutManager direction.
        layoutManager = new LinearLayoutManager(MoreappsActivity.this);
        recycler_view1.setLayoutManager(layoutManager);
        // The request starts only after the layout manager is set, so the adapter installed later
        // can lay out its rows at once.
        getAppList();
    }

    @OnClick(R.id.imgBackList) public void onclickBack(){
        finish();
    }

    /**
     * Get All more apps.
     */
    public void getAppList() {
        // Offline, no request is sent; a dialog shows check_connection and its OK only dismisses
        // it, leaving the list empty.
        if (NetworkConnection.isNetworkAvailable(MoreappsActivity.this)) {
            showProgressDialog();
            // enqueue runs the request in the background, and Retrofit delivers the callbacks on
            // the Android main thread, so they can change views directly.
            RetroClient.getApiService().getMoreApp().enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // The dialog is hidden before the body is checked, so it closes for every HTTP
                    // response; a null body leaves the list as it was.
                    hideProgressDialog();
                    if (response.body() != null) {
                        // This static flag is set on any non-null body, before parsing and
                        // whatever the JSON holds.
                        Preferences.isFeedback = true;
                        parseJsonResponse(response.body());
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed request only hides the dialog; no message is shown.
                    hideProgressDialog();
                }
            });
        } else {
            final Dialog dialog = new Dialog(MoreappsActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView okView = dialog.findViewById(R.id.txtOk);
            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Parse response.
     *
     * @param responseData
     */
    private void parseJsonResponse(String responseData) {
        // Whatever goes wrong, parseLisResponse still gets this list. For example, a reply without
        // a "data" array throws at getJSONArray and leaves it empty, and an error partway through
        // keeps the entries added so far.
        appList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                MoreApps moreApps = new MoreApps();
                // The opt getters give 0 or an empty string for missing keys instead of throwing,
                // so a partial entry still yields an object.
                moreApps.setId(item.optInt("id"));
                moreApps.setAppName(item.optString("appName"));
                moreApps.setBannerAdd_1(item.optString("bannerAdd_1"));
                moreApps.setBannerAdd_2(item.optString("bannerAdd_2"));
                moreApps.setFullScreen_1(item.optString("fullScreen_1"));
                moreApps.setFullScreen_2(item.optString("fullScreen_2"));
                moreApps.setAppLink(item.optString("appLink"));
                moreApps.setAppVersion(item.optString("appVersion"));
                moreApps.setAppRate(item.optString("appRate"));
                moreApps.setMoreApps(item.optString("moreApps"));
                moreApps.setAppOther1(item.optString("appOther1"));
                moreApps.setAppOther2(item.optString("appOther2"));
                // Only entries whose appRate equals "1", ignoring case, are listed; for example,
                // "0" or a missing key drops the app.
                if (moreApps.getAppRate().equalsIgnoreCase("1"))
                    appList.add(moreApps);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parseLisResponse(appList);
    }

    public void parseLisResponse(ArrayList<MoreApps> appList) {
        // A new adapter replaces the old one on each load.
        adapter = new MoreappsActivity.RecyclerViewAdapter(MoreappsActivity.this, appList);
        recycler_view1.setAdapter(adapter);
    }


    /**
     * Inner, not static, so its click handlers can call the activity's startActivity.
     */
    class RecyclerViewAdapter extends RecyclerView.Adapter<MoreappsActivity.RecyclerViewAdapter.ViewHolder> {
        Context context;
        ArrayList<MoreApps> items;

        public RecyclerViewAdapter(Context context, ArrayList<MoreApps> items) {
            this.items = items;
            this.context = context;
        }

        @Override
        public MoreappsActivity.RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(context).inflate(R.layout.more_apps_item, viewGroup, false);
            MoreappsActivity.RecyclerViewAdapter.ViewHolder viewHolder = new MoreappsActivity.RecyclerViewAdapter.ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(MoreappsActivity.RecyclerViewAdapter.ViewHolder holder, final int position) {
            // Items from parseJsonResponse already pass this appRate test; the row shows the app
            // name and appOther1 in txtReferCode.
            if (items.get(position).getAppRate().equalsIgnoreCase("1")) {
                holder.txtAppName.setText(items.get(position).getAppName());
                holder.txtReferCode.setText(items.get(position).getAppOther1());

                // When appOther2 is empty, the icon falls back to bt_loading. Otherwise appOther2
                // is loaded as the icon address, with bt_loading shown while it loads and if it
                // fails.
                if (items.get(position).getAppOther2().length() == 0) {
                    Picasso.with(context)
                            .load(String.valueOf(context.getResources().getDrawable(R.drawable.bt_loading)))
                            .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                }
                else {
                    Picasso.with(context)
                            .load(items.get(position).getAppOther2())
                            .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                            .error(context.getResources().getDrawable(R.drawable.bt_loading))
                            .into(holder.imgAppIcon);
                }

                // The install text and the whole card open the same appLink with ACTION_VIEW.
                // position is the value at bind time.
                holder.txtInstall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(items.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });

                holder.cardview1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(items.get(position).getAppLink()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Counts every item in the list passed to the constructor.
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtAppName, txtAppNameDescription, txtInstall, txtReferCode;
            public ImageView imgAppIcon;
            public CardView cardview1;

            public ViewHolder(View itemView) {
                super(itemView);

                // Views are looked up once per inflated row, so binding a recycled row needs no
                // further lookups.
                imgAppIcon = itemView.findViewById(R.id.imgAppIcon);
                txtAppName = itemView.findViewById(R.id.txtAppName);
                txtAppNameDescription = itemView.findViewById(R.id.txtAppNameDescription);
                txtInstall = itemView.findViewById(R.id.txtInstall);
                txtReferCode = itemView.findViewById(R.id.txtReferCode);
                cardview1 = itemView.findViewById(R.id.cardview1);
            }
        }
    }

    /**
     * Show progress dialog.
     */
    public void showProgressDialog() {
        // A new dialog each call that neither back nor an outside touch can close, so it stays
        // until hideProgressDialog runs from the request callback.
        progressDialog = new ProgressDialog(MoreappsActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Hide progress dialog.
     */
    public void hideProgressDialog() {
        // Dismisses only a dialog that is showing. It logs an IllegalArgumentException and ignores
        // any other exception. It then clears the field so repeated calls do nothing.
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

}
