/*
 * Shows the support screen. onCreate wires the back button and the privacy and terms rows, then
 * calls getFaq. getFaq posts an empty JSON body and passes a non-null reply to parseResponse.
 * parseResponse builds Faq objects for the inner FaqAdapter. When offline, getFaq shows a
 * connection dialog instead, and the two rows open PrivacyPolicyActivity with an extra naming the
 * page.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.models.Faq;
import com.midetra.pahdwallpapers.retrofit.RetroClient;
import com.midetra.pahdwallpapers.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Support screen: the FAQ from the server, and the privacy policy and terms rows.
 */
public class SupportUsActivity extends Activity {
    private static final String TAG = "SupportUsActivity";

    /**
     * Filled in onCreate; parseResponse sets a new adapter on it for each reply.
     */
    ListView listView;
    /**
     * Holds the dialog of the running FAQ request; hideProgressDialog sets it to null.
     */
    ProgressDialog progressDialog;
    ArrayList<Faq> faqList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which the platform enforces.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.support_us);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Support");
        listView = findViewById(R.id.listView);

        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.layout_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both rows start the same activity under the "privacy" key; only the value,
                // "privacy" or "terms", differs.
                showPrivacy("privacy");
            }
        });
        findViewById(R.id.layout_terms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPrivacy("terms");
            }
        });
        getFaq();
    }

    /**
     * The extra is read by PrivacyPolicyActivity. No result is expected back, so startActivity is
     * used rather than startActivityForResult.
     */
    private void showPrivacy(String page) {
        Intent intent = new Intent(SupportUsActivity.this, PrivacyPolicyActivity.class);
        intent.putExtra("privacy", page);
        startActivity(intent);
    }

    /**
     * Posts an empty JSON object, the text "{}", since the FAQ request needs no fields. The
     * non-cancelable dialog covers the screen until a callback runs.
     */
    public void getFaq() {
        if (NetworkConnection.isNetworkAvailable(SupportUsActivity.this)) {
            showProgressDialog();
            RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject().toString());
            RetroClient.getApiService().getFaq(reqBody).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Hidden first so the screen is usable again even if the reply cannot be
                    // parsed.
                    hideProgressDialog();
                    // A null body, as Retrofit gives for an unsuccessful HTTP status, leaves the
                    // list empty with no message.
                    if (response.body() != null) {
                        parseResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // A failed call only hides the dialog.
                    hideProgressDialog();
                }
            });
        } else {
            // Offline: a full-screen translucent dialog shows the connection message, and its OK
            // text dismisses it without retrying.
            final Dialog dialog = new Dialog(SupportUsActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * optInt gives 0 and optString an empty string for absent keys, so a half-filled item still
     * makes a row. A missing "data" array throws, and the catch leaves any earlier adapter in
     * place.
     */
    private void parseResponse(String response) {
        faqList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                Faq faq = new Faq();
                faq.setId(item.optInt("id"));
                faq.setQuetion(item.optString("question"));
                faq.setAns(item.optString("answer"));
                faqList.add(faq);
            }
            // The adapter gets the freshly built list, in server order.
            listView.setAdapter(new FaqAdapter(SupportUsActivity.this, faqList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable by back or by an outside touch, so input is blocked until hideProgressDialog.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(SupportUsActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * dismiss may throw IllegalArgumentException once the window is detached. The finally clears
     * the field so that repeat calls do nothing.
     */
    public void hideProgressDialog() {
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

    /**
     * Read-only adapter; each row's id is its position.
     */
    class FaqAdapter extends BaseAdapter {
        Context context;
        ArrayList<Faq> items;

        public FaqAdapter(Context context, ArrayList<Faq> items) {
            this.context = context;
            this.items = items;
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is no recycled view, and both texts are set on
            // every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.faq_item, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.txtQuestion)).setText(items.get(position).getQuetion());
            ((TextView) convertView.findViewById(R.id.txtAnswer)).setText(items.get(position).getAns());
            return convertView;
        }
    }
}
