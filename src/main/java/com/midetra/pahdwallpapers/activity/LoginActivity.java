/*
 * Login screen that takes a mobile number, saves it in the shared Application.preferences store
 * and asks a TaskBannerImpl presenter to register the user. onCreate stores the device id and
 * builds the presenter. onclick checks the network and the input before calling UserRegistration.
 * The presenter answers through the TaskannerView callbacks: progress show and hide,
 * showSomethingWrong, and checkApplication. checkApplication sets default version and maintenance
 * flags, may show an update or maintenance dialog, and then opens MainActivity with an invitation
 * text. The static activity field lets the static Myfinish methods close the live login screen
 * from outside it.
 */
package com.midetra.pahdwallpapers.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskBannerImpl;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskannerView;
import com.midetra.pahdwallpapers.utils.NetworkConnection;

/**
 * Login screen of this application.
 */
public class LoginActivity extends AppCompatActivity implements TaskannerView {
    /**
     * Static, so it keeps the last text built by checkApplication across instances; it stays empty
     * until checkApplication has run once and is then sent to MainActivity as the "Parentcode"
     * extra.
     */
    public static String SendMessageFriedn="";
    @BindView(R.id.et_login) EditText et_login;
    @BindView(R.id.sign_in_button) Button btn_signin;

    /**
     * showProgressDialog creates a new dialog here and hideProgressDialog always sets it back to
     * null, so null means no dialog is being tracked.
     */
    ProgressDialog progressDialog;
    TelephonyManager telephonyManager;


    /**
     * Created last in onCreate with this activity as both the context and the view that receives
     * the callbacks.
     */
    TaskBannerImpl taskBannerPresenter;
    /**
     * Set in onCreate to the newest instance; Myfinish and Myfinishconnection act on whatever this
     * holds, so they need a LoginActivity to have been created first.
     */
    public static Activity activity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call and
        // the fullscreen flags come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Runs after setContentView so the ids exist; it fills et_login and btn_signin and routes
        // sign-in clicks to onclick.
        ButterKnife.bind(this);

        activity=LoginActivity.this;
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The device id is read only with READ_PHONE_STATE; the presenter is set up either way.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
        String deviceId= telephonyManager.getDeviceId();
        // The device id is saved before the presenter is created, so it is already in preferences
        // when the presenter starts.
        Application.preferences.setDevicIde(deviceId);
        }
        // The installed versionCode, which checkApplication compares with the server's app_update.
        try {
            Application.preferences.setIsAppUpdate(String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        taskBannerPresenter=new TaskBannerImpl(this,this);
    }

    /**
     * After click this method is called.
     */
    @OnClick(R.id.sign_in_button) public void onclick(){

        // Checks run in order: network first, then an empty field, then length. For example,
        // "98765" has 5 characters and gets the 10-digit toast, and only a text of exactly 10
        // characters is saved. The length is the only check on the text.
        String user_no = et_login.getText().toString();
        if (NetworkConnection.isNetworkAvailable(LoginActivity.this)) {
            if (user_no.equalsIgnoreCase("")) {
                Toast.makeText(LoginActivity.this,"please enter mobile number" , Toast.LENGTH_LONG).show();
            } else {
                if(user_no.length()==10) {
                    Application.preferences.setLogin_MBnumber(user_no);
                    // Registration doubles as sign-in, so it is requested on a fresh install, after
                    // a logout and on a later launch alike.
                    if (Application.preferences.getLogin_MBnumber() != null) {
                        taskBannerPresenter.UserRegistration();
                    }
                }
                else {
                    Toast.makeText(getApplicationContext(),"Please Enter 10 digit Mobile Number",Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Offline path: a full-screen translucent dialog shows check_connection, and its OK
            // text only dismisses it, so the user can tap sign in again.
            final Dialog dialog = new Dialog(LoginActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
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


    @Override
    public void showProgressDialog() {
        // Neither the back key nor an outside touch can close this dialog, so it stays up until
        // the presenter calls hideProgressDialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only a dialog that is showing. An IllegalArgumentException is logged and any
        // other exception is ignored. The finally block clears the field, so later calls do
        // nothing.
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
    public void showSomethingWrong() {
        // Closes the screen and blanks the saved number with an empty string, so a failed attempt
        // leaves no number behind.
        finish();
        Application.preferences.setLogin_MBnumber("");
    }

    /**
     * Kept as a no-op; this screen does nothing when the presenter asks for a token refresh.
     */
    @Override
    public void refreshToken() {

    }

    /**
     * Kept as a no-op, so presenter messages are not shown on this screen.
     */
    @Override
    public void showMessge(String title, String message) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Static counterpart of showSomethingWrong, acting on the stored activity reference: it
     * finishes that screen and blanks the saved number.
     */
    public static  void Myfinish(){
        activity.finish();
        Application.preferences.setLogin_MBnumber("");
    }

    /**
     * Same as Myfinish but keeps the saved mobile number.
     */
    public static  void Myfinishconnection(){
        activity.finish();
    }

    @Override
    public void checkApplication() {
        // A null, empty or "0" update version becomes "1", so the numeric comparison below always
        // has a value to parse.
        if (Application.preferences.getAppUpdate() == null || Application.preferences.getAppUpdate().length() == 0 ||
                Application.preferences.getAppUpdate().equalsIgnoreCase("0")) {
            Application.preferences.setAppUpdate("1");
        }
        // A null or empty maintenance flag becomes "1"; only an explicit "0" later brings up the
        // maintenance dialog.
        if (Application.preferences.getAppMaintainance() == null || Application.preferences.getAppMaintainance().length() == 0
                || Application.preferences.getAppMaintainance().equalsIgnoreCase("")) {
            Application.preferences.setAppMaintainance("1");
        }
        // For example, invitation code "AB12" and point value "50" give "Download <app name> and
        // Enter AB12 to get 50 Credits. Download from below link" followed by a newline.
        SendMessageFriedn="Download "+getResources().getString(R.string.app_name) +" and Enter "+Application.preferences.getUserInvitationCode() +" to get "+Application.preferences.getParentCodePointValue()+" Credits. Download from below link\n";

        if (Application.preferences.getIsIsAppUpdate() != null && !Application.preferences.getIsIsAppUpdate().equalsIgnoreCase("")) {
            if (Application.preferences.getAppUpdate() != null && !Application.preferences.getAppUpdate().equalsIgnoreCase("")) {

                // Both values must be integer text. For example, IsIsAppUpdate "5" against
                // AppUpdate "4" passes and goes on to the maintenance check, while "3" against "4"
                // goes to the update dialog.
                if(Integer.valueOf(Application.preferences.getIsIsAppUpdate()) >= Integer.valueOf(Application.preferences.getAppUpdate())) {
                    // Maintenance dialog: it shows the stored maintenance message, and its OK
                    // finishes the activity before dismissing.
                    if (Application.preferences.getAppMaintainance().equalsIgnoreCase("0")){
                        final Dialog dialog = new Dialog(LoginActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                        taxtMessage.setText(Application.preferences.getAppMaintainanceMsg());
                        dialog.show();
                        TextView okView = dialog.findViewById(R.id.txtOk);
                        okView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                                dialog.dismiss();
                            }
                        });
                        return;
                    }
                }
                else {
                    // Update dialog: it shows the stored update message, and its OK opens
                    // getAppUpdateLink with ACTION_VIEW in a new task and closes this screen.
                    final Dialog dialog = new Dialog(LoginActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                    taxtMessage.setText(Application.preferences.getAppUpdateMsg());
                    dialog.show();
                    TextView okView = dialog.findViewById(R.id.txtOk);
                    okView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                            dialog.dismiss();
                        }
                    });
                    return;
                }
            }
        }

        // Reached only when neither dialog above is shown: MainActivity starts with the invitation
        // text and the login screen finishes.
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("Parentcode",SendMessageFriedn);
        startActivity(intent);
        finish();
    }

}
