/*
 * Runs a color-picking quiz screen: a random target color is named, the user taps one of sixteen
 * color tiles, and the choose button checks the tap against the target. Every tile handler writes
 * the same selectedColor field and calls makeborderBottom to highlight that tile, and most also
 * prepare a fresh interstitial ad. A right answer increments a counter kept in
 * Application.preferences and refreshes the progress bar against the stored quiz limit. When the
 * counter equals that limit, TodayOfferImpl is notified, and its showMessge callback resets the
 * counter and closes the screen. Banner ads are rebuilt with each new question, using unit IDs
 * picked at random from preferences.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.todayOffer.TodayOfferImpl;
import com.midetra.pahdwallpapers.activity.todayOffer.TodayOfferView;
import com.midetra.pahdwallpapers.utils.DatabasehelperNew;

import java.util.Random;

/**
 * Acts as the TodayOfferView for its own TodayOfferImpl, so the offer logic reports back through
 * showMessge on this instance.
 */
public class ColorQuizActivity extends Activity implements TodayOfferView {

    public static final String TAG = "ColorQuizActivity";

    /**
     * Created in onCreate and used once the persisted counter reaches the quiz limit.
     */
    TodayOfferImpl todayOfferImpl;

    @BindView(R.id.txtRightAns)
    TextView txtRightAns;

    @BindView(R.id.chooseBtn)
    TextView chooseBtn;

    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;

    @BindView(R.id.textQuestion)
    TextView textQuestion;

    @BindView(R.id.txtMax)
    TextView txtMax;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;

    @BindView(R.id.btnRed)
    ImageView btnRed;

    @BindView(R.id.btnPink)
    ImageView btnPink;

    @BindView(R.id.btnNaviBlue)
    ImageView btnNaviBlue;

    @BindView(R.id.btnSilver)
    ImageView btnSilver;

    @BindView(R.id.btnPurple)
    ImageView btnPurple;

    @BindView(R.id.btnTeal)
    ImageView btnTeal;

    @BindView(R.id.btnGreen)
    ImageView btnGreen;

    @BindView(R.id.btnYellow)
    ImageView btnYellow;

    @BindView(R.id.btnBlack)
    ImageView btnBlack;

    @BindView(R.id.btnAqua)
    ImageView btnAqua;

    @BindView(R.id.btnOlive)
    ImageView btnOlive;

    @BindView(R.id.btnLime)
    ImageView btnLime;

    @BindView(R.id.btnPeatch)
    ImageView btnPeatch;

    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;

    @BindView(R.id.btnMaroon)
    ImageView btnMaroon;

    @BindView(R.id.btnGrey)
    ImageView btnGrey;

    @BindView(R.id.btnBlue)
    ImageView btnBlue;

    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;

    /**
     * Created in onCreate, which also calls createDataBase on it; nothing else in this class reads
     * it afterwards.
     */
    DatabasehelperNew databaseHelper;

    /**
     * Loaded once from R.anim.move and replayed on layoutSlide whenever a new question is drawn
     * after a dialog closes.
     */
    Animation slideAnimation;
    /**
     * Static and never assigned here, so it must be set before showMessge runs, because that
     * method calls updatePoint on it.
     */
    public static MainActivity mainActivity;

    /**
     * The empty string means no tile has been chosen; the choose button checks for this, and a new
     * question resets it to empty.
     */
    String selectedColor = "";
    String questionText = "";
    /**
     * Set only by generateRandomNumber and compared case-insensitively with selectedColor, so its
     * values must match the strings the tile handlers write.
     */
    String correctColor = "";
    /**
     * Replaced by showFullscrennAdd on each tile tap, so the dialog OK handlers always see the ad
     * built for the most recent tap.
     */
    public com.google.android.gms.ads.doubleclick.PublisherInterstitialAd mInterstitialAd;

    private NativeExpressAdView mAdmobAdView;
    private AdRequest mAdmobAdRequest;

    /**
     * Each tile handler follows the same pattern: record the color string, highlight that tile
     * through makeborderBottom, then start loading a new interstitial.
     */
    @OnClick(R.id.btnBlue)
    public void onclickbtnBlue() {
        selectedColor = "Blue";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnLime)
    public void onclickbtnLime() {

        selectedColor = "Lime";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnMaroon)
    public void onclickbtnMaroon() {

        // Unlike most tile handlers, this one and the Aqua handler do not call showFullscrennAdd,
        // so mInterstitialAd keeps whichever ad an earlier tap created.
        selectedColor = "Maroon";
        makeborderBottom(selectedColor);


    }

    @OnClick(R.id.btnGrey)
    public void onclickbtnGrey() {

        selectedColor = "Grey";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }


    @OnClick(R.id.btnRed)
    public void onclickbtnRed() {

        selectedColor = "Red";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnSilver)
    public void onclickbtnSilver() {

        selectedColor = "Silver";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnTeal)
    public void onclickbtnTeal() {

        selectedColor = "Teal";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnPeatch)
    public void onclickbtnPeatch() {

        selectedColor = "Peatch";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnNaviBlue)

    public void onclickbtnNaviBlue() {

        selectedColor = "NaviBlue";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnOlive)
    public void onclickbtnOlive() {

        selectedColor = "Olive";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnPurple)
    public void onclickbtnPurple() {

        selectedColor = "Purple";
        makeborderBottom(selectedColor);
        showFullscrennAdd();
    }

    @OnClick(R.id.btnPink)
    public void onclickPink() {
        selectedColor = "Pink";
        makeborderBottom(selectedColor);
        showFullscrennAdd();


    }

    @OnClick(R.id.btnGreen)
    public void onclickbtnGreen() {
        selectedColor = "Green";
        makeborderBottom(selectedColor);
        showFullscrennAdd();

    }

    @OnClick(R.id.btnYellow)
    public void onclickbtnYellow() {

        selectedColor = "Yellow";
        makeborderBottom(selectedColor);
        showFullscrennAdd();

    }

    @OnClick(R.id.btnBlack)
    public void onclickbtnBlack() {

        selectedColor = "Black";
        makeborderBottom(selectedColor);
        showFullscrennAdd();

    }

    @OnClick(R.id.btnAqua)
    public void onclickAqa() {

        selectedColor = "Aqua";
        makeborderBottom(selectedColor);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        // Leaves the quiz without touching the stored counter, so progress carries over to the
        // next visit.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; Android rejects window
        // features requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.color_quiz_activity);

        // Fills every @BindView field; all later view access, including generateRandomNumber and
        // makeborderBottom, depends on this running first.
        ButterKnife.bind(this);

        todayOfferImpl = new TodayOfferImpl(this, this);

        txtAppbarList.setText("Quiz");
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);

        // The button starts greyed and disabled, so no answer can be checked before the delayed
        // runnable below enables it.
        chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
        chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
        chooseBtn.setEnabled(false);

        databaseHelper = new DatabasehelperNew(this);
        // Exceptions from createDataBase are only printed, so the screen continues to load even
        // when this step fails.
        try {
            databaseHelper.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first question has to be drawn before any answer is checked, because correctColor
        // stays empty until generateRandomNumber runs.
        generateRandomNumber();
        intialiseNatiVeAdd();

        // Parses the stored quiz limit, so a null, empty or non-numeric limit makes onCreate throw
        // at this point.
        setvalueinprogress();

        // the choose button becomes usable only after a short delay
        Handler handler = new Handler();
        // The Handler is created on the main thread, so this runnable runs there after 5000 ms and
        // can change the button's views directly.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                chooseBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                chooseBtn.setBackgroundColor(getResources().getColor(R.color.colordarkblue));
                chooseBtn.setEnabled(true);
            }
        }, 5000);

        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty selectedColor means no tile has been tapped since the last question, so
                // only a toast is shown.
                if (selectedColor.equalsIgnoreCase("")) {
                    Toast.makeText(ColorQuizActivity.this, "Select your Ans", Toast.LENGTH_SHORT).show();
                } else {

                    if (selectedColor.equalsIgnoreCase(correctColor)) {

                        // Read, add one, write back: the counter is kept in preferences, so
                        // correct answers accumulate across visits until showMessge sets it to
                        // zero.
                        Application.preferences.setIcolorQuiZTem(Application.preferences.getIscolorQuiZTem() + 1);


                        // The bar's maximum was set from the quiz limit in setvalueinprogress, so
                        // this shows the new count against that limit.
                        simpleProgressBar.setProgress(Application.preferences.getIscolorQuiZTem());
                        txtMax.setText(Application.preferences.getquizLimit());
                        txtCurruntProgrss.setText("Current Progress :- " + String.valueOf(Application.preferences.getIscolorQuiZTem()));

                        // The result dialog fills the screen with a translucent theme; all further
                        // steps of this answer wait for its OK tap.
                        final Dialog dialog = new Dialog(ColorQuizActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView txtMess = dialog.findViewById(R.id.taxtMessage);
                        txtMess.setText("Your Ans is : Right.");
                        dialog.show();

                        TextView txtOK = dialog.findViewById(R.id.txtOk);
                        txtOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The interstitial is shown only if the most recent
                                // showFullscrennAdd load has finished; otherwise nothing extra is
                                // shown.
                                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                                // The reset runs 100 ms after the dialog is dismissed and the
                                // interstitial, if it was loaded, has been shown.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        int editSize = 0;
                                        int dbSize = 0;
                                        // Parses both stored values only when they are non-empty;
                                        // otherwise an error toast is shown and both sizes stay 0.
                                        if (Application.preferences.getquizLimit() != null && !Application.preferences.getquizLimit().equalsIgnoreCase("") &&
                                                !Application.preferences.getQuiz().equalsIgnoreCase("") && Application.preferences.getQuiz() != null) {
                                            editSize = Integer.valueOf(Application.preferences.getquizLimit());
                                            dbSize = Integer.parseInt(Application.preferences.getQuiz());
                                        } else {
                                            Toast.makeText(ColorQuizActivity.this, "Something went wrong please try again", Toast.LENGTH_LONG).show();
                                        }

                                        // Passing an empty string resets every tile to the square
                                        // drawable without highlighting any tile.
                                        makeborderBottom("");
                                        layoutQuestion.setVisibility(View.VISIBLE);
                                        txtRightAns.setVisibility(View.GONE);
                                        textQuestion.setVisibility(View.VISIBLE);
                                        chooseBtn.setVisibility(View.VISIBLE);


                                        if (Application.preferences.getquizLimit() != null && !Application.preferences.getquizLimit().equalsIgnoreCase("") &&
                                                !Application.preferences.getQuiz().equalsIgnoreCase("") && Application.preferences.getQuiz() != null) {
                                            // A new question is drawn only while the quiz limit is
                                            // greater than the stored quiz value; otherwise the
                                            // old question, correctColor and selectedColor stay,
                                            // and only the highlight is cleared.
                                            if (Integer.parseInt(Application.preferences.getquizLimit())
                                                    > Integer.parseInt(Application.preferences.getQuiz())) {


                                                // Clearing both fields makes the choose button treat
                                                // the new question as unanswered until a tile is
                                                // tapped again.
                                                selectedColor = "";
                                                correctColor = "";

                                                generateRandomNumber();
                                                layoutSlide.startAnimation(slideAnimation);
                                                intialiseNatiVeAdd();
                                                Integer.parseInt(Application.preferences.getQuiz());
                                            }
                                        } else {
                                            Toast.makeText(ColorQuizActivity.this, "Something went wrong please try again", Toast.LENGTH_LONG).show();
                                        }


                                    }
                                }, 100);
                            }
                        });

                    } else {

                        // A wrong answer leaves the counter and progress bar unchanged; it only
                        // shows the result dialog and then runs the same reset as a right answer.
                        final Dialog dialog = new Dialog(ColorQuizActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView txtMess = dialog.findViewById(R.id.taxtMessage);
                        txtMess.setText("Your Ans is : Wrong.");
                        dialog.show();

                        TextView txtOK = dialog.findViewById(R.id.txtOk);
                        txtOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.show();
                                }
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Only warns when a stored value is empty; unlike the
                                        // right-answer path, it parses nothing here.
                                        if (Application.preferences.getquizLimit() == null || Application.preferences.getquizLimit().equalsIgnoreCase("")
                                                || Application.preferences.getQuiz().equalsIgnoreCase("") || Application.preferences.getQuiz() == null) {
                                            Toast.makeText(ColorQuizActivity.this, "Something went wrong please try again", Toast.LENGTH_LONG).show();
                                        }

                                        makeborderBottom("");
                                        layoutQuestion.setVisibility(View.VISIBLE);
                                        txtRightAns.setVisibility(View.GONE);
                                        textQuestion.setVisibility(View.VISIBLE);
                                        chooseBtn.setVisibility(View.VISIBLE);


                                        // Same rule as the right-answer path: a new question,
                                        // animation and banner only while the quiz limit exceeds
                                        // the stored quiz value.
                                        if (Application.preferences.getquizLimit() != null && !Application.preferences.getquizLimit().equalsIgnoreCase("") &&
                                                !Application.preferences.getQuiz().equalsIgnoreCase("") && Application.preferences.getQuiz() != null) {
                                            if (Integer.parseInt(Application.preferences.getquizLimit())
                                                    > Integer.parseInt(Application.preferences.getQuiz())) {
                                                selectedColor = "";
                                                correctColor = "";

                                                generateRandomNumber();
                                                layoutSlide.startAnimation(slideAnimation);
                                                intialiseNatiVeAdd();

                                                Integer.parseInt(Application.preferences.getQuiz());
                                            }
                                        } else {
                                            Toast.makeText(ColorQuizActivity.this, "Something went wrong please try again", Toast.LENGTH_LONG).show();
                                        }


                                    }
                                }, 100);
                            }
                        });
                    }

                    // Runs straight after either dialog appears, before OK is tapped. The equality
                    // test fires once: with a limit of "10" and a counter moving from 9 to 10,
                    // linkOpend("6") is called; a counter already above 10 does not trigger it.
                    if (Application.preferences.getIscolorQuiZTem() == Integer.parseInt(Application.preferences.getquizLimit())){

                        todayOfferImpl.linkOpend("6");
                    }

                }
            }
        });
    }

    /**
     * Draws a value from 0 to 15 and sets both the question text and correctColor. Each value maps
     * to one of the sixteen tiles, so every branch can be reached, and the same color may come up
     * twice in a row.
     */
    private void generateRandomNumber() {
        int min = 0;
        int max = 15;
        Random r = new Random();
        // nextInt(15 - 0 + 1) + 0 is nextInt(16), giving 0 to 15 inclusive; for example, 7 selects
        // Teal.
        int colorIndex = r.nextInt(max - min + 1) + min;

        if (colorIndex == 0) {
            questionText = "Select Aqua Color from below list.";
            correctColor = "Aqua";
        } else if (colorIndex == 1) {
            questionText = "Select Pink Color from below list.";
            correctColor = "Pink";
        } else if (colorIndex == 2) {
            questionText = "Select NaviBlue Color from below list.";
            correctColor = "NaviBlue";
        } else if (colorIndex == 3) {
            questionText = "Select Red Color from below list.";
            correctColor = "Red";

        } else if (colorIndex == 4) {
            questionText = "Select Silver Color from below list.";
            correctColor = "Silver";
        } else if (colorIndex == 5) {
            questionText = "Select Olive Color from below list.";
            correctColor = "Olive";
        } else if (colorIndex == 6) {
            questionText = "Select Purple Color from below list.";
            correctColor = "Purple";
        } else if (colorIndex == 7) {
            questionText = "Select Teal Color from below list.";
            correctColor = "Teal";
        } else if (colorIndex == 8) {
            questionText = "Select Green Color from below list.";
            correctColor = "Green";
        } else if (colorIndex == 9) {
            questionText = "Select Maroon Color from below list.";
            correctColor = "Maroon";
        } else if (colorIndex == 10) {
            questionText = "Select Grey Color from below list.";
            correctColor = "Grey";
        } else if (colorIndex == 11) {
            questionText = "Select Lime Color from below list.";
            correctColor = "Lime";
        } else if (colorIndex == 12) {
            questionText = "Select Blue Color from below list.";
            correctColor = "Blue";
        } else if (colorIndex == 13) {
            questionText = "Select Yellow Color from below list.";
            correctColor = "Yellow";
        } else if (colorIndex == 14) {
            questionText = "Select Black Color from below list.";
            correctColor = "Black";
        } else if (colorIndex == 15) {
            questionText = "Select Peatch Color from below list.";
            correctColor = "Peatch";
        }

        // Shows the new text at once; the slide animation is started by the callers after this
        // method returns.
        textQuestion.setText(questionText);
    }

    /**
     * Clears the highlight from all sixteen tiles, then highlights the one whose color name
     * matches colorName, ignoring case. selectedColor is left unchanged.
     */
    private void makeborderBottom(String colorName) {

        // Every tile is reset first, so at most one tile carries the circle drawable after this
        // method returns.
        btnAqua.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPink.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnNaviBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnRed.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnSilver.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnOlive.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPurple.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnTeal.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnGreen.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnMaroon.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnGrey.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnLime.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnBlue.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnYellow.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnBlack.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));
        btnPeatch.setImageDrawable(getResources().getDrawable(R.drawable.sqare_corner_white_bg));


        // Stays null only when colorName matches no color, and that case returns before the
        // dereference below.
        ImageView imgSelectedBtn = null;

        if (colorName.equalsIgnoreCase("Aqua")) {

            imgSelectedBtn = btnAqua;

        } else if (colorName.equalsIgnoreCase("Pink")) {

            imgSelectedBtn = btnPink;

        } else if (colorName.equalsIgnoreCase("NaviBlue")) {
            imgSelectedBtn = btnNaviBlue;
        } else if (colorName.equalsIgnoreCase("Red")) {
            imgSelectedBtn = btnRed;

        } else if (colorName.equalsIgnoreCase("Silver")) {
            imgSelectedBtn = btnSilver;
        } else if (colorName.equalsIgnoreCase("Olive")) {
            imgSelectedBtn = btnOlive;

        } else if (colorName.equalsIgnoreCase("Purple")) {
            imgSelectedBtn = btnPurple;

        } else if (colorName.equalsIgnoreCase("Teal")) {
            imgSelectedBtn = btnTeal;
        } else if (colorName.equalsIgnoreCase("Green")) {
            imgSelectedBtn = btnGreen;
        } else if (colorName.equalsIgnoreCase("Lime")) {
            imgSelectedBtn = btnLime;
        } else if (colorName.equalsIgnoreCase("Blue")) {
            imgSelectedBtn = btnBlue;
        } else if (colorName.equalsIgnoreCase("Yellow")) {
            imgSelectedBtn = btnYellow;
        } else if (colorName.equalsIgnoreCase("Black")) {
            imgSelectedBtn = btnBlack;
        } else if (colorName.equalsIgnoreCase("Peatch")) {
            imgSelectedBtn = btnPeatch;
        } else if (colorName.equalsIgnoreCase("Maroon")) {
            imgSelectedBtn = btnMaroon;
        } else if (colorName.equalsIgnoreCase("Grey")) {
            imgSelectedBtn = btnGrey;
        } else {
            // An empty or unknown name ends here, with all tiles left in their reset state.
            return;
        }

        // Only the matched tile gets the circle drawable, which is how the current choice is
        // shown.
        imgSelectedBtn.setImageDrawable(getResources().getDrawable(R.drawable.circle_corner_bg));

    }

    private String getSelection() {


        return null;
    }

    /**
     * Replaces whatever is in layoutMain with a new banner AdView, so repeated calls for each
     * question never stack banners.
     */
    private void intialiseNatiVeAdd() {
        // Clearing the container first drops the previous banner before the new one is added.
        layoutMain.removeAllViews();
        AdView adView = new AdView(ColorQuizActivity.this);
        adView.setAdSize(AdSize.BANNER);
        // Uses the same view id as the bound layoutMain field, so the new banner goes into the
        // container that was just cleared.
        ViewGroup mainLayout = findViewById(R.id.layoutMain);
        Random random = new Random();
        // nextInt(4) returns 0 to 3, and each of these values selects one of the stored banner
        // unit IDs.
        int adIndex = random.nextInt(4);
        String adUnitId = "";
        if (adIndex == 0) {
            adUnitId = Application.preferences.getAdMobBanner1();

        } else if (adIndex == 1) {
            adUnitId = Application.preferences.getAdMobBanner2();

        } else if (adIndex == 2) {
            adUnitId = Application.preferences.getAdMobBanner3();

        } else if (adIndex == 3) {
            adUnitId = Application.preferences.getAdMobBanner4();

        } else {
            adUnitId = Application.preferences.getAdMobBanner5();
        }
        // The unit ID is set before the view is added and before loadAd, since the ad library
        // needs it before a load.
        adView.setAdUnitId(adUnitId);
        mainLayout.addView(adView);
        // addTestDevice marks one device as a test device for this request; the ID is passed
        // through unchanged.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("92F15549171613E35B29BB8AF986DFCA").build();
        adView.loadAd(adRequest);

    }

    /**
     * Sets the bar maximum and both labels from preferences; Integer.parseInt throws if the stored
     * limit is empty or not numeric.
     */
    private void setvalueinprogress() {
        simpleProgressBar.setMax(Integer.parseInt(Application.preferences.getquizLimit()));

        txtMax.setText(Application.preferences.getquizLimit());
        // This label uses a different prefix from the one written after a right answer, so its
        // text changes after the first correct answer.
        txtCurruntProgrss.setText("Current Progress.. " + String.valueOf(Application.preferences.getIscolorQuiZTem()));

        simpleProgressBar.setProgress(Application.preferences.getIscolorQuiZTem());

    }

    /**
     * Builds a new interstitial with a randomly chosen unit ID and starts loading it; the dialog
     * OK handlers show it later if the load has finished.
     */
    private void showFullscrennAdd() {
        Random r = new Random();

        // nextInt(5) yields 0 to 4, so each of the five full-screen unit IDs can be chosen.
        int adIndex = r.nextInt(5);
        // A new instance replaces the field on every call, so any ad loaded by an earlier
        // tap is no longer reachable.
        mInterstitialAd = new com.google.android.gms.ads.doubleclick.PublisherInterstitialAd(this);
        if (adIndex == 0) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());

        } else if (adIndex == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());

        } else if (adIndex == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());

        } else if (adIndex == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());


        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        }

        // The listener methods are empty, so load results and closes do not change the quiz flow.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdClosed() {
            }
        });
        // A newly constructed interstitial has not loaded anything yet, so this branch always
        // requests an ad.
        if (!mInterstitialAd.isLoaded()) {
            com.google.android.gms.ads.doubleclick.PublisherAdRequest adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * TodayOfferView callback: it runs the same steps whatever isSucess holds, ending the quiz
     * round and closing the screen.
     */
    @Override
    public void showMessge(String mess, boolean isSucess) {

        // Resetting the counter to zero makes the next visit start from an empty progress bar and
        // allows the limit check to fire again.
        Application.preferences.setIcolorQuiZTem(0);

        // Pushes the stored net balance to the static mainActivity, then shows the message and
        // finishes this activity.
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(getApplicationContext(), mess, Toast.LENGTH_SHORT).show();
        finish();
    }
}
