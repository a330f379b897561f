/*
 * Runs the Task tab of the main screen. onCreateView inflates the layout, binds the views and
 * click handlers with ButterKnife, and creates a TaskBannerImpl presenter that reports back
 * through the TaskannerView callbacks below. In-app tasks open their activities directly; some
 * first store the hosting MainActivity in a static field of the target. The rate, WhatsApp,
 * YouTube and Facebook tiles start outside screens through the activity with request codes 102 to
 * 105, and onActivityResult maps each code to its tag for presenter.shareSuccess. The balance and
 * task message are read from the shared Application.preferences store.
 */
package com.midetra.pahdwallpapers.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.ColorQuizActivity;
import com.midetra.pahdwallpapers.activity.InputParentCodeActivity;
import com.midetra.pahdwallpapers.activity.InvieAndEarnActivity;
import com.midetra.pahdwallpapers.activity.QuizActivity;
import com.midetra.pahdwallpapers.activity.SpinActivity;
import com.midetra.pahdwallpapers.activity.TodayOfferActivi;
import com.midetra.pahdwallpapers.coin_flip.CoinFlipActivity;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskBannerImpl;
import com.midetra.pahdwallpapers.fragment.taskbanner_mvp.TaskannerView;
import com.midetra.pahdwallpapers.math_quiz.Splash;

import static com.midetra.pahdwallpapers.Application.preferences;

/**
 * The Task tab: shows the balance and the task message, and each tile starts a task. The four
 * tasks done outside the app are started through the activity for a result; MainActivity hands
 * that result back here and the task is reported with its tag.
 */
public class TaskBanner extends Fragment implements TaskannerView {
    private static final String TAG = "TaskBanner";

    /**
     * Tag ids the add-point endpoint credits; "1" daily check-in is sent by the presenter itself.
     */
    public static final String RATE_US_TAG = "2";
    public static final String WHATSAPP_TAG = "3";
    public static final String YOUTUBE_TAG = "4";
    public static final String FB_LIKE_TAG = "5";
    public static final String COIN_FLIP_TAG = "9";

    /**
     * Request codes of the outside tasks; any result code counts, since other apps don't return
     * RESULT_OK.
     */
    private static final int RATE_US_REQUEST = 102;
    private static final int WHATSAPP_REQUEST = 103;
    private static final int YOUTUBE_REQUEST = 104;
    private static final int FB_LIKE_REQUEST = 105;

    @BindView(R.id.layout_fblike)
    LinearLayout layout_fblike;
    @BindView(R.id.layout_colorquiz)
    LinearLayout layout_colorquiz;
    @BindView(R.id.layout_coinflip)
    LinearLayout layout_coinflip;
    @BindView(R.id.txtpoint2)
    TextView txtpoint2;
    @BindView(R.id.layout_mathquiz)
    LinearLayout layout_mathquiz;
    @BindView(R.id.btnDailyCheckIn)
    LinearLayout btnDailyCheckIn;
    @BindView(R.id.layout_hotoffer)
    LinearLayout layout_hotoffer;
    @BindView(R.id.Quiz)
    LinearLayout Quiz;
    @BindView(R.id.layout_todayoffer)
    LinearLayout layout_todayoffer;
    @BindView(R.id.layout_rateus)
    LinearLayout layout_rateus;
    @BindView(R.id.btnFbShare)
    LinearLayout btnFbShare;
    @BindView(R.id.layout_whatsapp)
    LinearLayout layout_whatsapp;
    @BindView(R.id.layout_youtube)
    LinearLayout layout_youtube;
    @BindView(R.id.layout_verify)
    LinearLayout layout_verify;
    @BindView(R.id.btnInviteEarn)
    LinearLayout btnInviteEarn;
    @BindView(R.id.layoutFbShare)
    RelativeLayout layoutFbShare;
    @BindView(R.id.layoutAllButton)
    RelativeLayout layoutAllButton;
    @BindView(R.id.txtMesgaeBalance)
    TextView txtMesgaeBalance;

    /**
     * Created in onCreateView, so onActivityResult and the click handlers rely on the view having
     * been created first; otherwise this is still null.
     */
    TaskBannerImpl presenter;
    /**
     * Holds the dialog from the latest showProgressDialog; hideProgressDialog sets it back to
     * null, so a second hide finds nothing to dismiss.
     */
    ProgressDialog progressDialog;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        // Must run before any bound field is touched: it fills every @BindView field and wires the
        // @OnClick methods, and txtMesgaeBalance on the next lines would be null without it.
        unbinder = ButterKnife.bind(this, view);
        // The presenter gets the activity as its context and this fragment as the view it calls
        // back through showMessge and the progress dialog methods.
        presenter = new TaskBannerImpl(getActivity(), this);
        // The task message is set only when the view is created, unlike the balance, which
        // onResume reads again.
        txtMesgaeBalance.setText(preferences.getTaskMessage());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, since the task screens change the stored balance.
        txtpoint2.setText(preferences.getNetBalance());

        // The interstitial is a static shared with MainActivity; clearing it after show means it
        // is shown once, and later resumes skip it until a new one is assigned.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }
    }

    /**
     * Called by MainActivity for every result it gets; codes that are not ours are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is used; resultCode and data are ignored. Example: the Rate Us
        // tile starts with 102, so its return calls shareSuccess("2"). Unknown codes match no case
        // and do nothing.
        switch (requestCode) {
            case RATE_US_REQUEST:
                presenter.shareSuccess(RATE_US_TAG);
                break;
            case WHATSAPP_REQUEST:
                presenter.shareSuccess(WHATSAPP_TAG);
                break;
            case YOUTUBE_REQUEST:
                presenter.shareSuccess(YOUTUBE_TAG);
                break;
            case FB_LIKE_REQUEST:
                presenter.shareSuccess(FB_LIKE_TAG);
                break;
        }
    }

    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
        presenter.dailyCheckIn();
    }

    @OnClick(R.id.layout_colorquiz)
    public void onclick_quiz() {
        // The target reads the host from this static field; the cast throws ClassCastException if
        // this fragment is hosted by any activity other than MainActivity.
        ColorQuizActivity.mainActivity = (MainActivity) getActivity();
        startActivity(new Intent(getActivity(), ColorQuizActivity.class));
    }

    @OnClick(R.id.Quiz)
    public void onclick() {
        QuizActivity.mainActivity = (MainActivity) getActivity();
        startActivity(new Intent(getActivity(), QuizActivity.class));
    }

    @OnClick(R.id.layout_mathquiz)
    public void onclickmath() {
        startActivity(new Intent(getActivity(), Splash.class));
    }

    @OnClick(R.id.layout_hotoffer)
    public void onclickGames() {
        startActivity(new Intent(getActivity(), SpinActivity.class));
    }

    @OnClick(R.id.layout_coinflip)
    public void onclickflip() {
        startActivity(new Intent(getActivity(), CoinFlipActivity.class));
    }

    @OnClick(R.id.layout_todayoffer)
    public void onclickbtnTodayOffer() {
        TodayOfferActivi.mainActivity = (MainActivity) getActivity();
        startActivity(new Intent(getActivity(), TodayOfferActivi.class));
    }

    @OnClick(R.id.layout_verify)
    public void onclickInputFriendCode() {
        InputParentCodeActivity.mainActivity = (MainActivity) getActivity();
        startActivity(new Intent(getActivity(), InputParentCodeActivity.class));
    }

    @OnClick(R.id.btnInviteEarn)
    public void onclickEarn() {
        startActivity(new Intent(getActivity(), InvieAndEarnActivity.class));
    }

    // The outside tasks are started from the activity, so its onActivityResult is the one path
    // back here.
    @OnClick(R.id.layout_rateus)
    public void onclickbtnRateUs() {
        // Rate Us opens the app update link stored in preferences, the same link the WhatsApp
        // share text ends with.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(preferences.getAppUpdateLink()));
        getActivity().startActivityForResult(intent, RATE_US_REQUEST);
    }

    @OnClick(R.id.layout_whatsapp)
    public void onclickWhatsUpShare() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage limits the send to WhatsApp, so the chooser built below offers only that app.
        intent.setPackage("com.whatsapp");
        // The message is MainActivity.SendMessageFriedn followed directly by the update link, with
        // no separator added here.
        intent.putExtra(Intent.EXTRA_TEXT, MainActivity.SendMessageFriedn + preferences.getAppUpdateLink());
        // Wrapping in a chooser with an empty title does not change the request code, so the
        // return still arrives as 103 and credits WHATSAPP_TAG.
        getActivity().startActivityForResult(Intent.createChooser(intent, ""), WHATSAPP_REQUEST);
    }

    @OnClick(R.id.layout_youtube)
    public void onclickYouTube() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(preferences.getYouTubeLink()));
        getActivity().startActivityForResult(intent, YOUTUBE_REQUEST);
    }

    @OnClick(R.id.layout_fblike)
    public void onclickFab() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(preferences.getfbpage_link()));
        getActivity().startActivityForResult(intent, FB_LIKE_REQUEST);
    }

    @Override
    public void showMessge(String message, String msg) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        txtpoint2.setText(preferences.getNetBalance());
        ((MainActivity) getActivity()).updatePoint(preferences.getNetBalance());
    }

    @Override
    public void showProgressDialog() {
        // A new dialog is built on every call; not cancelable by back or outside touch, so it
        // stays until hideProgressDialog runs.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismissing after the activity's window has gone can throw; every exception is caught, so
        // hiding never fails the presenter's callback, and finally clears the field either way.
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
     * Registration replies only; this tab never registers.
     */
    @Override
    public void checkApplication() {

    }

    /**
     * No-op: a failure reported through this callback shows nothing on this tab.
     */
    @Override
    public void showSomethingWrong() {

    }

    /**
     * No-op: this tab takes no action when the presenter asks for a token refresh.
     */
    @Override
    public void refreshToken() {

    }
}
