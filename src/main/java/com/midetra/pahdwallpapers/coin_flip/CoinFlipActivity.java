/*
 * Runs the coin flip task. flip disables both call buttons, waits the spin time read from default
 * SharedPreferences, then lands the coin with Random. On a right call, flip adds one to the head
 * or tail counter in Application.preferences. Progress is the sum of the two counters against
 * getcoin_limit. When the sum reaches the limit, the TaskBannerImpl presenter reports success and
 * both counters reset to zero. The activity also serves as that presenter's view, showing its
 * progress dialog and messages.
 */
package com.midetra.pahdwallpapers.coin_flip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.fragment.TaskBanner;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskBannerImpl;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskannerView;

import java.util.Random;

/**
 * Coin flip task. The user calls heads or tails; the coin spins for the time set in its settings
 * and lands at random. Right calls on heads are counted in IsHeadTem and on tails in IsTailTem;
 * when together they reach the coin limit the task is reported and both start again from 0.
 */
public class CoinFlipActivity extends Activity implements TaskannerView {

    /**
     * Boolean extra that opens the settings below the coin (InstallReceiver sets it).
     */
    public static final String EXTRA_OPEN_SETTINGS = "EXTRA_OPEN_SETTINGS";
    /**
     * Key of the SliderPreference in res/xml/coin_settings.xml: seconds the coin spins.
     */
    public static final String KEY_SPIN_TIME = "coin_spin_time";

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtMax)
    TextView txtMax;

    /**
     * Shows the spinning text and then the side the coin landed on.
     */
    TextView txtCoin;
    TextView btnHeads;
    TextView btnTails;
    ProgressDialog progressDialog;
    /**
     * Presenter that reports a finished task; it was created with this activity as both its
     * context and its view.
     */
    TaskBannerImpl taskBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.coin_flip);
        ButterKnife.bind(this);
        // Created before any flip can run, since the delayed runnable in flip calls shareSuccess
        // on it.
        taskBanner = new TaskBannerImpl(this, this);
        txtAppbarList.setText(R.string.coin_flip);
        txtCoin = findViewById(R.id.txtCoin);
        btnHeads = findViewById(R.id.btnHeads);
        btnTails = findViewById(R.id.btnTails);
        btnHeads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flip(true);
            }
        });
        btnTails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flip(false);
            }
        });
        // The settings fragment is added only on first creation. After recreation the
        // FragmentManager restores it itself, and adding it again would stack a second copy.
        if (getIntent().getBooleanExtra(EXTRA_OPEN_SETTINGS, false) && savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(R.id.layoutCoinSettings, new CoinSettingsFragment()).commit();
        }
        // Fills the bar and texts from the stored counters, so progress from earlier visits shows
        // at once.
        setvalueOfProgress();
    }

    /**
     * Spins the coin for the set number of seconds, then lands it at random and counts a right call.
     */
    private void flip(final boolean callHeads) {
        // Both buttons stay disabled until the delayed runnable runs, so only one flip is pending
        // at a time.
        btnHeads.setEnabled(false);
        btnTails.setEnabled(false);
        txtCoin.setText(R.string.coin_spinning);
        // Defaults to 2 seconds when nothing is stored; with 3 the result comes 3000 ms later, and
        // with 0 it comes on the next pass of the message loop.
        int seconds = PreferenceManager.getDefaultSharedPreferences(this).getInt(KEY_SPIN_TIME, 2);
        // The Handler is created on the UI thread, so the runnable runs there and may touch the
        // views directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean heads = new Random().nextBoolean();
                txtCoin.setText(heads ? R.string.heads : R.string.tails);
                btnHeads.setEnabled(true);
                btnTails.setEnabled(true);
                // A wrong call returns before any counter changes, so the progress display needs
                // no refresh.
                if (heads != callHeads) {
                    Toast.makeText(CoinFlipActivity.this, R.string.coin_wrong_call, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The counter chosen is the side the coin landed on, which equals the user's call
                // here.
                if (heads) {
                    Application.preferences.setIsHeadTem(Application.preferences.getIsHeadTem() + 1);
                } else {
                    Application.preferences.setIsTailTem(Application.preferences.getIsTailTem() + 1);
                }
                Toast.makeText(CoinFlipActivity.this, R.string.coin_right_call, Toast.LENGTH_SHORT).show();
                // Example: limit 5, heads count 2, tails count 2. A right call on heads makes 3 +
                // 2 = 5, which reaches 5, so success is reported and both counters go back to 0.
                if (getRightCalls() >= Application.preferences.getcoin_limit()) {
                    taskBanner.shareSuccess(TaskBanner.COIN_FLIP_TAG);
                    Application.preferences.setIsHeadTem(0);
                    Application.preferences.setIsTailTem(0);
                }
                // Runs after any reset, so a just-finished task shows 0 progress.
                setvalueOfProgress();
            }
        }, seconds * 1000);
    }

    /**
     * Right calls on heads and on tails count equally toward the limit.
     */
    private int getRightCalls() {
        return Application.preferences.getIsHeadTem() + Application.preferences.getIsTailTem();
    }

    /**
     * The bar's max is set to the current limit before the progress, so a changed limit is picked
     * up on each refresh.
     */
    private void setvalueOfProgress() {
        simpleProgressBar.setMax(Application.preferences.getcoin_limit());
        simpleProgressBar.setProgress(getRightCalls());
        txtMax.setText(String.valueOf(Application.preferences.getcoin_limit()));
        txtCurruntProgrss.setText("Current Progress :- " + String.valueOf(getRightCalls()));
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Called by the presenter around its request; the dialog cannot be cancelled by the user.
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

    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    @Override
    public void showMessge(String message, String msg) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * This screen takes no action for this presenter callback, nor for the two below.
     */
    @Override
    public void checkApplication() {

    }

    @Override
    public void showSomethingWrong() {

    }

    @Override
    public void refreshToken() {

    }

    /**
     * The coin settings: a SliderPreference for how long the coin spins.
     */
    public static class CoinSettingsFragment extends PreferenceFragment {
        /**
         * Public and static with a no-argument constructor, as the framework needs in order to
         * re-create a fragment after a configuration change.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // PreferenceFragment stores values in the default SharedPreferences, which is where
            // flip reads KEY_SPIN_TIME.
            addPreferencesFromResource(R.xml.coin_settings);
        }
    }
}
