package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.MainActivity;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.activity.todayOffer.TodayOfferImpl;
import com.midetra.pahdwallpapers.activity.todayOffer.TodayOfferView;
import com.midetra.pahdwallpapers.utils.Preferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class TodayOfferActivi extends Activity implements TodayOfferView {

    private static final String TAG = "TodayOffer";

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtInformtation)
    TextView txtInformtation;
    @BindView(R.id.txtAdvertisetext)
    TextView txtAdvertisetext;
    @BindView(R.id.fl_adplaceholder)
    FrameLayout fl_adplaceholder;
    @BindView(R.id.watch_video)
    TextView watch_video;
    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.btnAppInstall)
    Button btnAppInstall;
    @BindView(R.id.btnTest)
    Button btnTest;

    public static boolean isAppInstalled;
    /**
     * The NativeExpressAdView for the ad placement.
     */
    private NativeExpressAdView mNativeExpressAdView;
    private PublisherInterstitialAd mInterstitialAd;
    private boolean mAdIsLoading;
    public boolean mRequestAppInstallAds = false;
    TodayOfferImpl presenter;
    PackageManager packageManager;
    boolean installDetected = false;
    int knownAppCount;
    /**
     * Static and assigned outside this class. showMessge dereferences it without a null check.
     */
    public static MainActivity mainActivity;
    int appCountThreshold;
    /**
     * Static so that a poll started from an ad callback can still be cancelled after this activity
     * finishes. Each new poll cancels the previous timer first.
     */
    public static Timer timer;
    ArrayList<String> initialPackages = new ArrayList<>();
    ArrayList<String> currentPackages = new ArrayList<>();

    /**
     * Only loads an interstitial once onCreate has set mRequestAppInstallAds, and only the first
     * time, so a later resume keeps the loaded one; showing it waits for the install button.
     */
    private void generateAdd() {
        if (mRequestAppInstallAds && mInterstitialAd == null) {
            intialiseNatiVeAdd("appinstalled");
        }
    }

    /**
     * Picks one of five configured interstitial unit ids uniformly at random. nextInt(5) gives
     * 0..4, and 4 falls to the else branch.
     */
    private void intialiseNatiVeAdd(String s) {
        Random random = new Random();
        int adIndex = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);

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
                // Code to be executed when an ad finishes loading.
                mAdIsLoading = false;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                super.onAdLeftApplication();

                // Leaving the app through the ad starts 5-second polling from time 0 for a new
                // install. The handler was created on the main thread, so isPackageExisted runs
                // there, not on the timer thread. An earlier poll is cancelled first.
                if (timer != null)
                    timer.cancel();
                timer = new Timer();
                final Handler handler = new Handler();
                TimerTask doAsynchronousTask = new TimerTask() {
                    @Override
                    public void run() {
                        handler.post(new Runnable() {
                            public void run() {
                                try {
                                    isPackageExisted("com.example.android");
                                } catch (Exception e) {
                                }
                            }
                        });
                    }
                };

                // this is to check new installation after every 5 seconds
                timer.schedule(doAsynchronousTask, 0, 5000);

                // Marks the user as blocked until isPackageExisted sees an install and clears the
                // flag.
                Preferences.isUserBlock = true;
                finish();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdIsLoading = false;
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
                finish();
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
     * Builds a second interstitial with a random unit id, replacing mInterstitialAd, and shows it
     * as soon as it loads.
     */
    private void showFullscrennAdd() {
        Random random = new Random();
        int adIndex = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);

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
                // Code to be executed when an ad finishes loading.
                mAdIsLoading = false;
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                mAdIsLoading = false;
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
            }
        });

        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Polls the installed-application list for a newly added package. Note that it calls finish()
     * first, so the activity is closing while the timer keeps calling in. It returns whether
     * targetPackage is installed, checked against the fresh list.
     */
    public boolean isPackageExisted(String targetPackage) {
        finish();
        List<ApplicationInfo> packages;
        packages = getPackageManager().getInstalledApplications(0);
        // An install is only detected when the count grows past knownAppCount. Raising
        // knownAppCount right away keeps the same install from being reported on the next 5-second
        // tick. A removal followed by an install keeps the count unchanged and is not seen.
        if (packages.size() > knownAppCount) { //knownAppCount is the number of packages you first obtained
            knownAppCount = packages.size();
            for (ApplicationInfo packageInfo : packages) {
                currentPackages.add(packageInfo.packageName);
            }

            String new_package = "";
            // Both lists are sorted so that a position-by-position walk finds the first name that
            // differs. For example, initial [a, c] and current [a, b, c] give "b" at index 1.
            Collections.sort(initialPackages);
            Collections.sort(currentPackages);

            for (int i = 0; i < currentPackages.size(); i++) {
                String currentPackage = currentPackages.get(i);
                // every earlier package matched, so the new one sorts last
                if (i >= initialPackages.size()) {
                    new_package = currentPackage;
                    break;
                }
                String initialPackage = initialPackages.get(i);
                if (!initialPackage.equalsIgnoreCase(currentPackage)) {
                    new_package = currentPackage;
                    break;
                }
            }

            // A later detection compares against this list, so it names only a later install.
            initialPackages = currentPackages;
            currentPackages = new ArrayList<>();
            Toast.makeText(getApplicationContext(), "Application Install successfully", Toast.LENGTH_SHORT).show();
            // new_package stays "" if no differing name was found, and that empty name is still
            // passed on.
            presenter.appInstall(new_package);
            // The install counter is stored as a string. Empty or null skips the increment and
            // shows an error toast instead. Once the value goes above 5 it wraps back to "0", so
            // the stored value cycles 1..5 then 0.
            if (Application.preferences.getisInstallCount() != null && !Application.preferences.getisInstallCount().equalsIgnoreCase("")) {
                int appIsntallCount = Integer.parseInt(Application.preferences.getisInstallCount());
                appIsntallCount++;
                Application.preferences.setisInstallCount(appIsntallCount + "");
                // A non-numeric stored value makes parseInt throw. Callers on the timer path catch
                // and drop that exception.
                if (Integer.parseInt(Application.preferences.getisInstallCount()) > 5)
                    Application.preferences.setisInstallCount("0");
            } else
                Toast.makeText(this, "Something went wrong Please try again", Toast.LENGTH_LONG).show();

            isAppInstalled = true;
            Preferences.isUserBlock = false;
            // The shared static timer is cancelled only after a detected install, so polling
            // otherwise continues until back or close cancels it.
            if (timer != null)
                timer.cancel();
        }

        // This check is independent of the detection above and runs on every call.
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage))
                return true;
        }

        return false;
    }

    /**
     * A plain membership check over installed applications with no side effects, unlike
     * isPackageExisted.
     */
    public boolean isWhatSoPackageExisted(String targetPackage) {
        PackageManager pm = this.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage))
                return true;
        }
        return false;
    }


    @Override
    public void onBackPressed() {
        // Stops install polling so it does not outlive the user leaving this screen.
        if (timer != null)
            timer.cancel();

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_today_offer);
        ButterKnife.bind(this);
        presenter = new TodayOfferImpl(this, this);

        packageManager = getPackageManager();
        // Snapshot of installed packages taken when the screen opens. Later lists are compared
        // against it to name the newly installed one.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            initialPackages.add(packageInfo.packageName);
        }

        knownAppCount = packages.size();
        // Computed but not read anywhere in this class.
        appCountThreshold = knownAppCount + 1;
        txtAppbarList.setText("Today Offer");
        layoutViewAdd.setVisibility(View.GONE);
        fl_adplaceholder.setVisibility(View.VISIBLE);

        txtAdvertisetext.setText("Install Application");
        mRequestAppInstallAds = true;
        watch_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TodayOfferActivi.this, WatchVideoActivity.class));
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // getisInstallCount() is dereferenced directly here, so a null value would throw. Empty is
        // normalised to "0" so the counter parse in isPackageExisted works.
        if (Application.preferences.getisInstallCount().equalsIgnoreCase(""))
            Application.preferences.setisInstallCount("0");

        btnAppInstall.setVisibility(View.VISIBLE);
        txtInformtation.setText("1. Click on below Advertise\n" +
                "2. After Click on Advertisement you will be redirected to Playstore.\n" +
                "3. You have to install respective Application from playstore and keep installed for 2 days.\n" +
                "4. After installing application back to this appplication and get Credits");

        // Runs on every resume; only the first builds and loads the interstitial.
        generateAdd();
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {

        if (timer != null)
            timer.cancel();
        finish();
    }

    @OnClick(R.id.btnAppInstall)
    public void onclickInstall() {
        // Tapping before the interstitial has loaded does nothing.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @OnClick(R.id.btnTest)
    public void onclickTest() {
        // Same polling as after leaving through the ad, then opens the configured link in a new
        // task. Each tap replaces the earlier timer, which is cancelled first.
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        final Handler handler = new Handler();
        TimerTask doAsynchronousTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            isPackageExisted("com.example.android");
                        } catch (Exception e) {
                        }
                    }
                });
            }
        };

        // this is to check new installation after every 5 seconds
        timer.schedule(doAsynchronousTask, 0, 5000);
        Preferences.isUserBlock = true;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
    }

    @Override
    public void showMessge(String msg, boolean success) {

        Random random = new Random();
        // Roughly one call in three (answer == 1 out of 0..2) tries the extra interstitial.
        int answer = random.nextInt(3);

        if(answer == 1)
            showFullscrennAdd();
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

        // Closes the screen only when the stored task flag equals "1", ignoring case.
        if(Application.preferences.getTodaysTask().equalsIgnoreCase("1"))
            finish();
    }
}
