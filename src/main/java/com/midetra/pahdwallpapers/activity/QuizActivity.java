/*
 * Runs a timed multiple-choice quiz screen. onCreate loads the questions from DatabasehelperNew,
 * restores the saved question position and correct-answer count from the shared preferences
 * object, and shows one question with four radio answers. The choose button stays disabled for 15
 * seconds at a time. A press with an answer selected shows a right/wrong message, then after 5
 * seconds moves to the next question, saves the new index, counts a correct answer toward the
 * getgk_limit target and reloads the native ad. Near the target it calls linkOpend on
 * TodayOfferImpl and closes, and that object reports back through showMessge.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.todayOffer.TodayOfferImpl;
import com.midetra.pahdwallpapers.activity.todayOffer.TodayOfferView;
import com.midetra.pahdwallpapers.utils.DatabasehelperNew;
import com.midetra.pahdwallpapers.utils.QuizQuestionlist;

import java.util.ArrayList;
import java.util.Random;

import static com.midetra.pahdwallpapers.Application.preferences;

public class QuizActivity extends Activity implements TodayOfferView {
    private static final String TAG="QuizActivity";
    DatabasehelperNew databaseHelper;
    ArrayList<QuizQuestionlist> quizQuestions;
    /**
     * Position in quizQuestions of the question on screen. It starts at 0, may be restored from
     * preferences in onCreate, and is saved again after each advance so reopening the screen
     * resumes there.
     */
    int questionIndex;
    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    @BindView(R.id.txtquiznote)
    TextView txtquiznote;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtMax)
    TextView txtMax;
    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.myRadioGroup)
    RadioGroup myRadioGroup;
    @BindView(R.id.AnsA)
    RadioButton AnsA;
    @BindView(R.id.AnsB)
    RadioButton AnsB;
    @BindView(R.id.AnsC)
    RadioButton AnsC;
    @BindView(R.id.AnsD)
    RadioButton AnsD;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.layout_progress)
    LinearLayout layout_progress;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    /**
     * Loaded once from R.anim.move and replayed on layoutSlide each time a new question is shown.
     */
    Animation slideAnimation;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    @BindView(R.id.txtQue)
    TextView txtQue;
    private AdRequest mAdmobAdRequest;
    /**
     * Replaced by a brand-new view every time intialiseNatiVeAdd runs, once in onCreate and once
     * per advanced question.
     */
    private NativeExpressAdView mAdmobAdView;
/**
 * Read only in showMessge and never assigned here, so it must be set elsewhere before the offer
 * callback arrives.
 */
public static MainActivity mainActivity;
TodayOfferImpl todayOffer;
    /**
     * Runs the button unlock and the advance after an answer; both are dropped when the screen is
     * destroyed.
     */
    final Handler handler = new Handler();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)   {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.quiz_activity);
        ButterKnife.bind(this);
        todayOffer=new TodayOfferImpl(QuizActivity.this,QuizActivity.this);
        txtAppbarList.setText("Quiz");
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        layout_progress.setVisibility(View.VISIBLE);
        chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
        chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
        chooseBtn.setEnabled(false);
       // If the stored correct count has already reached the limit, it starts again from 0.
       // Example: limit 10 and stored 10 gives 0. This runs before setvalueOfProgress so the bar
       // shows the reset value.
       if (preferences.getIsQuiZTem()>=preferences.getgk_limit()){
           preferences.setIsQuiZTem(0);
       }
        databaseHelper = new DatabasehelperNew(QuizActivity.this);
        try {
            // Prepares the database before getQuizQuestionlists reads from it. A failure is only
            // printed, and the read below still runs.
            databaseHelper.createDataBase();

        } catch (Exception e1) {
            e1.printStackTrace();
        }

        setvalueOfProgress();
        intialiseNatiVeAdd();
        quizQuestions = databaseHelper.getQuizQuestionlists();
// An empty stored number is replaced by "0" and questionIndex stays at its default 0. Otherwise
// the stored string is parsed as the index to resume at.
if (preferences.getIsQustionNo().equalsIgnoreCase("") ||
        preferences.getIsQustionNo() == null ||
        quizQuestions.size() == questionIndex){
    preferences.setIsQustionNo("0");
}else {
    questionIndex = Integer.parseInt(preferences.getIsQustionNo());
}
        textQuestion.setText(quizQuestions.get(questionIndex).getStrQuestion());
        AnsA.setText(quizQuestions.get(questionIndex).getStrAns_A());
        AnsB.setText(quizQuestions.get(questionIndex).getStrAns_B());
        AnsC.setText(quizQuestions.get(questionIndex).getStrAns_C());
        AnsD.setText(quizQuestions.get(questionIndex).getStrAns_D());
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch(checkedId){
                    case R.id.AnsA:
                        break;

                    case R.id.AnsB:
                        break;

                }
            }
        });
        // Enables the choose button again after a 15 second wait
        // This one Runnable unlocks the choose button. It is posted again after every press, so
        // each press locks the button for another 15 seconds.
        final Runnable unlockChooseButton = new Runnable() {
            public void run() {
                chooseBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorPerrot));
                chooseBtn.setEnabled(true);
            }
        };

        handler.postDelayed(unlockChooseButton, 15000);
        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int checkedId = myRadioGroup.getCheckedRadioButtonId();
                if (checkedId == AnsA.getId() ||
                        checkedId == AnsB.getId() ||
                        checkedId == AnsC.getId() ||
                        checkedId == AnsD.getId()){


                }
                // The button is locked and the progress views are hidden on every press, even when
                // no answer is selected. The reposted Runnable unlocks the button 15 seconds later
                // either way.
                chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
                chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
                chooseBtn.setEnabled(false);
                layout_progress.setVisibility(View.GONE);
                txtquiznote.setVisibility(View.GONE);
                txtCurruntProgrss.setVisibility(View.GONE);
                handler.postDelayed(unlockChooseButton, 15000);
                String strAns = getSelection();

                if (strAns == null) {
                    Toast.makeText(QuizActivity.this, "Select your Ans", Toast.LENGTH_SHORT).show();
                } else {
                    // The checks are cleared so the next question starts with nothing selected.
                    // getSelection then returns null until the user picks again.
                    AnsA.setChecked(false);
                    AnsB.setChecked(false);
                    AnsC.setChecked(false);
                    AnsD.setChecked(false);
                    myRadioGroup.clearCheck();
                    layoutQuestion.setVisibility(View.GONE);
                    txtRightAns.setVisibility(View.VISIBLE);
                    txtQue.setVisibility(View.GONE);
                    // Compares the selected option's text with the question's right answer,
                    // ignoring case.
                    if (strAns.equalsIgnoreCase(quizQuestions.get(questionIndex).getRightAns())){
                        txtRightAns.setText( "Your Ans is : Right ");
                    }else {
                        txtRightAns.setText("Your Ans is Wrong : ");
                    }
                    // After 5 seconds the hidden views come back and the quiz advances.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            layout_progress.setVisibility(View.VISIBLE);
                            txtquiznote.setVisibility(View.VISIBLE);
                            txtCurruntProgrss.setVisibility(View.VISIBLE);
                            layoutQuestion.setVisibility(View.VISIBLE);
                            txtRightAns.setVisibility(View.GONE);;
                            txtQue.setVisibility(View.GONE);
                            // The quiz advances only while getgk_limit is greater than getgk.
                            // Otherwise the same question stays on screen.
                            if (preferences.getgk_limit()>preferences.getgk()){
                                // strAns is the selection captured when the button was
                                // pressed; it is checked against the question just answered.
                                String rightAns =  quizQuestions.get(questionIndex).getRightAns();
                                // After question 135 the quiz goes back to question 0.
                                questionIndex = questionIndex==135 ? 0 : questionIndex+1;
                                textQuestion.setText(quizQuestions.get(questionIndex).getStrQuestion());
                                AnsA.setText(quizQuestions.get(questionIndex).getStrAns_A());
                                AnsB.setText(quizQuestions.get(questionIndex).getStrAns_B());
                                AnsC.setText(quizQuestions.get(questionIndex).getStrAns_C());
                                AnsD.setText(quizQuestions.get(questionIndex).getStrAns_D());
                                layoutSlide.startAnimation(slideAnimation);
                                // The new index is saved straight away, so leaving the screen now
                                // resumes at the next question.
                                preferences.setIsQustionNo(String.valueOf(questionIndex));
                                // Example: limit 10 and stored count 9 gives 10 == 9+1, so
                                // linkOpend("7") runs and the activity finishes. finish() does not
                                // end this run, so the count update below still happens.
                                if (Integer.valueOf(preferences.getgk_limit())==(preferences.getIsQuiZTem()+1)){
                                    todayOffer.linkOpend("7");
                                    QuizActivity.this.finish();
                                }
                                // Only a correct answer raises the stored count and refreshes the
                                // progress bar and its labels.
                                if (strAns.equalsIgnoreCase(rightAns)){
                                     preferences.setIsQuiZTem(preferences.getIsQuiZTem()+1);
                                    simpleProgressBar.setProgress( preferences.getIsQuiZTem());
                                    preferences.getgk_limit();
                                    preferences.getIsQuiZTem();
                                    txtMax.setText(String.valueOf(preferences.getgk_limit()));
                                    txtCurruntProgrss.setText("Current Progress :- "+String.valueOf(preferences.getIsQuiZTem()));
                                }
                                intialiseNatiVeAdd();
                                // Example: limit 10 and count 9 after the update relabels the
                                // button "FInish" for the last counted answer.
                                if (Integer.valueOf(preferences.getgk_limit())-1==preferences.getIsQuiZTem()){
                                    chooseBtn.setText("FInish");
                                }
                            }


                        }
                    },5000);

                }
            }
        });
    }


    /**
     * Checks the options in A to D order and returns the text of the first checked one, or null
     * when none is checked. The RadioGroup allows at most one to be checked.
     */
    private String getSelection() {
        if (AnsA.isChecked()) return AnsA.getText().toString();
        if (AnsB.isChecked()) return AnsB.getText().toString();
        if (AnsC.isChecked()) return AnsC.getText().toString();
        if (AnsD.isChecked()) return AnsD.getText().toString();
        return null;
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Converts the screen width from pixels to dp for the ad size. Example: 1080 px at density 3.0
     * gives 360, so the ad is 360 by 250. layoutMain is emptied first, so it only ever holds the
     * current ad. nextInt(4) yields 0 to 3, which selects one of the first four unit ids.
     */
    private void intialiseNatiVeAdd() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
        if (mAdmobAdView != null) {
            mAdmobAdView.clearAnimation();
            mAdmobAdView.destroy();
        }
        layoutMain.removeAllViews();
        mAdmobAdView = new NativeExpressAdView(QuizActivity.this);
        mAdmobAdView.setAdSize(new AdSize(adWidth, 250));
        layoutMain.addView(mAdmobAdView);
        int adIndex = new Random().nextInt(4);
        if (adIndex == 0) {
            mAdmobAdView.setAdUnitId(preferences.getAdmobNative1());
        }else if (adIndex == 1){
            mAdmobAdView.setAdUnitId(preferences.getAdmobNative2());
        }else if (adIndex == 2){
            mAdmobAdView.setAdUnitId(preferences.getAdmobNative3());
        }else if (adIndex == 3){
            mAdmobAdView.setAdUnitId(preferences.getAdmobNative4());

        }else {
            mAdmobAdView.setAdUnitId(preferences.getAdmobNative5());

        }
        mAdmobAdRequest = new AdRequest.Builder().build();
        mAdmobAdView.loadAd(mAdmobAdRequest);

        mAdmobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });

    }

    /**
     * Sets the bar's maximum to the limit and its progress to the stored correct count, and shows
     * both numbers as text.
     */
    private void setvalueOfProgress() {

        simpleProgressBar.setMax(preferences.getgk_limit());
        preferences.getgk_limit();
        preferences.getIsQuiZTem();
        txtMax.setText(String.valueOf(preferences.getgk_limit()));
        txtCurruntProgrss.setText("Current Progress.. "+String.valueOf(preferences.getIsQuiZTem()));
        simpleProgressBar.setProgress( preferences.getIsQuiZTem());

    }

    @Override
    public void showMessge(String messge, boolean success) {
        mainActivity.updatePoint(preferences.getNetBalance());
        Toast.makeText(getApplicationContext(),messge,Toast.LENGTH_SHORT).show();
    }
}
