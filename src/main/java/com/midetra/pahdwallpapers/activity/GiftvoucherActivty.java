/*
 * Shows the redeem form for one gift voucher, chosen by the intent extras giftcardId, cardType,
 * point and imgurl, and sends the filled form to a GiftcardVoucharImpl presenter. onCreate binds
 * the views and adds a banner ad. It then uses cardType to pick which contact input to show: "2"
 * asks for a UPI ID, "0" uses the registered mobile number, and any other value asks for an email.
 * The redeem click checks the fields for that same type and calls redeemGiftCardVoucher. The
 * presenter reports back through showProgressDialog, hideProgressDialog and showMessge.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.giftcard_voucher.GiftCardVoucharView;
import com.midetra.pahdwallpapers.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.midetra.pahdwallpapers.utils.Preferences;
import com.squareup.picasso.Picasso;

import java.util.Random;

public class GiftvoucherActivty extends Activity implements GiftCardVoucharView {
    private static final String TAG = GiftvoucherActivty.class.getSimpleName();
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtFirstNname)
    EditText txtFirstNname;
    @BindView(R.id.txtLastNname)
    EditText txtLastNname;
    @BindView(R.id.txtMobileNo)
    EditText txtMobileNo;
    @BindView(R.id.txt_upin)
    TextView txt_upin;
    @BindView(R.id.et_upin)
    EditText et_upin;
    @BindView(R.id.img_info)
    ImageView img_info;

    @BindView(R.id.txtReddem)
    TextView txtReddem;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    /**
     * Built in onCreate with this activity as both context and view, so its callbacks arrive in
     * the GiftCardVoucharView methods of this class.
     */
    GiftcardVoucharImpl presenter;
    @BindView(R.id.imgPaytmPaypal)
    ImageView imgPaytmPaypal;
    @BindView(R.id.mobileNo)
    TextView mobileNo;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    /**
     * cardType is read in onCreate to choose the visible input and again in onclcikRedeem to
     * choose what to validate, so both places must branch on the same values.
     */
    String cardType = "";
    String giftcardId = "";
    String point="";
    String imgUrl="";
    /**
     * Holds the dialog shown while a request runs; it is null whenever none is showing, because
     * hideProgressDialog clears it.
     */
    ProgressDialog progressDialog;

    @Override
    public void hideProgressDialog() {
        // The finally block clears the field even if dismiss throws, so the next
        // showProgressDialog always builds a new dialog. IllegalArgumentException is what dismiss
        // throws when the dialog's window is no longer attached; here it is only printed.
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
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_woucher_activity);
        ButterKnife.bind(this);
        // The mobile field is filled from the stored login number and made unfocusable, so it
        // cannot be edited; tapping it runs onclick and shows a toast.
        txtMobileNo.setText(Application.preferences.getLogin_MBnumber());
        txtMobileNo.setFocusable(false);
        presenter = new GiftcardVoucharImpl(GiftvoucherActivty.this, this);
        txtAppbarList.setText(R.string.gift_voucher);
        Random r = new Random();
        // nextInt(4) gives 0 to 3, so for example 2 selects the id from getAdMobBanner3().
        int adIndex = r.nextInt(4 - 0) + 0;
        AdRequest adRequest = null;
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        LinearLayout layout = findViewById(R.id.layoutViewAdd);
        mAdView.setAdUnitId(adIndex == 0 ? Application.preferences.getAdMobBanner1() : adIndex == 1 ? Application.preferences.getAdMobBanner2() : adIndex == 2 ? Application.preferences.getAdMobBanner3() : adIndex == 3 ? Application.preferences.getAdMobBanner4() : Application.preferences.getAdMobBanner5());
        layout.addView(mAdView);
        // The builder marks one fixed device as a test device, so that device receives test ads.
        adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdView.loadAd(adRequest);
        // All four extras are expected; cardType and imgurl are dereferenced below, so a missing
        // one throws NullPointerException.
        giftcardId = getIntent().getStringExtra("giftcardId");
        cardType = getIntent().getStringExtra("cardType");
        imgUrl=getIntent().getStringExtra("imgurl");
        point=getIntent().getStringExtra("point");
        // For point "100" this reads "It will cost 100 credits to redeem this Gift Voucher".
        txtDescription.setText("It will cost " + point+" " + "credits to redeem this Gift Voucher");
        // With an empty URL the loading drawable is set as placeholder and error image; otherwise
        // Picasso loads imgUrl and falls back to the same drawable if the load fails.
        if (imgUrl.length() == 0) {
            Picasso.with(GiftvoucherActivty.this)
                    .load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading)))
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading))
                    .into(imgPaytmPaypal);
        } else {
            Picasso.with(GiftvoucherActivty.this)
                    .load(imgUrl)
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading))
                    .into(imgPaytmPaypal);
        }
        // Only the input for this card type stays visible, and the label above it is renamed to
        // match.
        if (cardType.equalsIgnoreCase("2")) {
            txt_upin.setVisibility(View.GONE);
            et_upin.setVisibility(View.VISIBLE);
            txtEmail.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.GONE);
            img_info.setVisibility(View.GONE);
            mobileNo.setText("UPI ID");
        } else if (cardType.equalsIgnoreCase("0")) {
            txtEmail.setVisibility(View.GONE);
            txt_upin.setVisibility(View.GONE);
            et_upin.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.VISIBLE);
            img_info.setVisibility(View.VISIBLE);
            mobileNo.setText("Mobile Number");
        } else{
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
            img_info.setVisibility(View.GONE);
            txt_upin.setVisibility(View.GONE);
            et_upin.setVisibility(View.GONE);
            mobileNo.setText("EmailId");
        }
    }

    @OnClick(R.id.txtMobileNo)
    public void onclick() {
        Toast.makeText(this, "This number is your Registered Number", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * First and last name are required, plus the contact value for the type. Type "0" also needs
     * exactly 10 characters, so "98765" is rejected. Other types need text that matches
     * Patterns.EMAIL_ADDRESS. The contact value is the presenter's fifth argument, so it receives
     * a UPI ID, mobile number or email depending on cardType.
     */
    @OnClick(R.id.txtReddem)
    public void onclcikRedeem() {
        if (cardType.equalsIgnoreCase("2")) {
            if (!txtFirstNname.getText().toString().isEmpty() && !txtLastNname.getText().toString().isEmpty() && !et_upin.getText().toString().isEmpty()) {
                presenter.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), et_upin.getText().toString());
            } else {
                Toast.makeText(GiftvoucherActivty.this.getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }
        } else if (cardType.equalsIgnoreCase("0")) {
            if (!txtFirstNname.getText().toString().isEmpty() && !txtLastNname.getText().toString().isEmpty() && !txtMobileNo.getText().toString().isEmpty()) {
                if (txtMobileNo.getText().toString().length() == 10) {
                    presenter.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtMobileNo.getText().toString());
                } else {
                    Toast.makeText(GiftvoucherActivty.this.getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(GiftvoucherActivty.this.getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!txtFirstNname.getText().toString().isEmpty() && !txtLastNname.getText().toString().isEmpty() && !txtEmail.getText().toString().isEmpty()) {
                if (Patterns.EMAIL_ADDRESS.matcher(txtEmail.getText().toString()).matches()) {
                    presenter.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtEmail.getText().toString());
                } else {
                    Toast.makeText(GiftvoucherActivty.this.getApplicationContext(), "Please Enter Valid EmailId", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(GiftvoucherActivty.this.getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * On success the static Preferences.isRedeem flag is set to true before the activity finishes;
     * on failure only the message is shown and the form stays open for another try.
     */
    @Override
    public void showMessge(boolean success, String message) {
        if (success) {
            Preferences.isRedeem = true;
            Toast.makeText(GiftvoucherActivty.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(GiftvoucherActivty.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Neither back nor a touch outside cancels it, so the user waits until the presenter calls
     * hideProgressDialog.
     */
    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(GiftvoucherActivty.this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }
}
