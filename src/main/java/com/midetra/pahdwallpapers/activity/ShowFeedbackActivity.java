/*
 * Lets the user send a support ticket and shows the list of their earlier tickets. onCreate loads
 * the list once. The submit button checks the subject, then calls sendTicket, which posts the
 * form. After a send the server accepts, sendTicket calls getSupportHistory again, so the list is
 * rebuilt. Both requests share one progressDialog field and one offline dialog. Each history reply
 * is turned by parseHistory into FeedbackHistory objects and shown through the inner
 * FeedbackAdapter.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.models.FeedbackHistory;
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
 * Rise Ticket screen: sends a ticket (subject, description, e-mail) and lists the user's tickets
 * with their status and answer.
 */
public class ShowFeedbackActivity extends Activity {
    private static final String TAG = "ShowFeedbackActivity";

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    /**
     * These views are looked up by findViewById in onCreate rather than bound by ButterKnife.
     */
    EditText edtSubject, edtDescription, edtEmail;
    ListView listView;
    /**
     * Holds the dialog of the request in flight: showProgressDialog replaces it and
     * hideProgressDialog dismisses it and sets it to null.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced by a new list on every parseHistory call, and handed to the adapter that call
     * creates.
     */
    ArrayList<FeedbackHistory> feedbackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.show_feedback);
        // Binding must come after setContentView, because ButterKnife looks the annotated views up
        // in the inflated content.
        ButterKnife.bind(this);
        txtAppbarList.setText("Rise Ticket");

        edtSubject = findViewById(R.id.edtSubject);
        edtDescription = findViewById(R.id.edtDescription);
        edtEmail = findViewById(R.id.edtEmail);
        // Prefills the e-mail from the stored mail id. A successful send clears only subject and
        // description, so this value stays for the next ticket.
        edtEmail.setText(Application.preferences.getMailId());
        listView = findViewById(R.id.listView);
        findViewById(R.id.btnSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the subject is checked, after trimming, so "   " counts as empty.
                // Description and e-mail may be blank and are still sent.
                if (edtSubject.getText().toString().trim().length() == 0) {
                    Toast.makeText(ShowFeedbackActivity.this, "Please enter subject", Toast.LENGTH_SHORT).show();
                } else {
                    sendTicket();
                }
            }
        });
        // Runs on every creation, including after rotation, so the list is fetched again each
        // time.
        getSupportHistory();
    }

    @OnClick(R.id.imgBackList)
    public void oncliuckBack() {
        finish();
    }

    /**
     * Posts the form as a JSON body when online; otherwise it shows the offline dialog and sends
     * nothing.
     */
    private void sendTicket() {
        if (NetworkConnection.isNetworkAvailable(ShowFeedbackActivity.this)) {
            showProgressDialog();
            try {
                JSONObject request = new JSONObject();
                // Same token and uniqueId pair that getSupportHistory sends. The form text below
                // goes out untrimmed.
                request.put("token", Application.preferences.getToken());
                request.put("uniqueId", Application.preferences.getUniqueId());
                request.put("subject", edtSubject.getText().toString());
                request.put("description", edtDescription.getText().toString());
                request.put("mailId", edtEmail.getText().toString());
                // The JSON text becomes the request body with an explicit UTF-8 JSON media type.
                RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString());
                // enqueue runs the call asynchronously. The non-cancelable progress dialog stays
                // up until one of the two callbacks hides it.
                RetroClient.getApiService().getSupport(reqBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The dialog is hidden before anything else, so a reply that fails to
                        // parse still leaves the screen usable.
                        hideProgressDialog();
                        // Retrofit gives a null body for unsuccessful HTTP responses, and in that
                        // case nothing is shown to the user.
                        if (response.body() != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body());
                                // The server's message is shown whether or not the ticket was
                                // accepted.
                                Toast.makeText(ShowFeedbackActivity.this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                                // optBoolean yields false when "response" is absent or not a
                                // boolean, so the form is then left untouched.
                                if (jsonObject.optBoolean("response")) {
                                    edtSubject.setText("");
                                    edtDescription.setText("");
                                    // Called after hideProgressDialog, so the history request
                                    // opens a fresh dialog rather than reusing the dismissed one.
                                    getSupportHistory();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network failure only hides the dialog; no message is shown.
                        hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                // JSONObject.put declares JSONException, so building the request must be wrapped
                // even though these string puts do not fail here.
                e.printStackTrace();
            }
        } else {
            showConnectionDialog();
        }
    }

    /**
     * Fetches the ticket list for the stored token and uniqueId and hands a non-null reply body to
     * parseHistory.
     */
    private void getSupportHistory() {
        if (NetworkConnection.isNetworkAvailable(ShowFeedbackActivity.this)) {
            showProgressDialog();
            try {
                JSONObject request = new JSONObject();
                request.put("token", Application.preferences.getToken());
                request.put("uniqueId", Application.preferences.getUniqueId());
                RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString());
                RetroClient.getApiService().getSupportHistory(reqBody).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        hideProgressDialog();
                        if (response.body() != null) {
                            parseHistory(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            showConnectionDialog();
        }
    }

    /**
     * optString turns any absent key into an empty string, so no FeedbackHistory field set here is
     * null. If "data" is missing or not an array, getJSONArray throws, and the ListView keeps its
     * previous adapter.
     */
    private void parseHistory(String response) {
        feedbackList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                FeedbackHistory feedback = new FeedbackHistory();
                feedback.setSupport_id(item.optString("support_id"));
                feedback.setUnique_id(item.optString("unique_id"));
                feedback.setSubject(item.optString("subject"));
                feedback.setDescription(item.optString("description"));
                feedback.setEmail_id(item.optString("email_id"));
                feedback.setStatus(item.optString("status"));
                feedback.setAnswer(item.optString("answer"));
                feedbackList.add(feedback);
            }
            // A new adapter is set on each reply, so the list always shows exactly the latest
            // server array, in server order.
            listView.setAdapter(new FeedbackAdapter(ShowFeedbackActivity.this, feedbackList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen translucent dialog with the connection message; its OK text only dismisses it
     * and retries nothing.
     */
    private void showConnectionDialog() {
        final Dialog dialog = new Dialog(ShowFeedbackActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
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

    /**
     * Not cancelable by back or by an outside touch, so the screen takes no input until
     * hideProgressDialog runs.
     */
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(ShowFeedbackActivity.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * dismiss can throw IllegalArgumentException when the dialog's window is no longer attached,
     * for example after the activity is gone, so it is caught here.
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
            // Clearing the field in finally makes a second call a no-op, whether or not dismiss
            // succeeded.
            progressDialog = null;
        }
    }

    /**
     * Read-only adapter over the list it is given. Each row's id is simply its position.
     */
    class FeedbackAdapter extends BaseAdapter {
        Context context;
        ArrayList<FeedbackHistory> items;

        public FeedbackAdapter(Context context, ArrayList<FeedbackHistory> items) {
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
            // Inflates a row only when the ListView has no recycled one; recycled rows get every
            // text reset below, so no stale value is carried over.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.feedback_history_item, parent, false);
            }
            // Status drives the Pending/Answered label; any value other than "0", including an
            // empty string, shows Answered.
            FeedbackHistory feedback = items.get(position);
            ((TextView) convertView.findViewById(R.id.txtSubject)).setText(feedback.getSubject());
            ((TextView) convertView.findViewById(R.id.txtDescription)).setText(feedback.getDescription());
            // Status "0" is a ticket not answered yet.
            ((TextView) convertView.findViewById(R.id.txtStatus)).setText(feedback.getStatus().equalsIgnoreCase("0") ? "Pending" : "Answered");
            ((TextView) convertView.findViewById(R.id.txtAnswer)).setText(feedback.getAnswer());
            return convertView;
        }
    }
}
