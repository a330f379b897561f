/*
 * Robolectric tests of the today-offer screen. Once Open Offer is tapped, the screen watches for
 * the offered package, and packages are added and removed through the shadow package manager so
 * that the app sees them without a real install. The tests check that the first install is
 * credited 15 once and a reinstall is refused, that a second tap leaves one watcher that stops
 * after the install, that the install button still works after a pause and resume, and that the
 * video opened from the screen credits 5 once.
 */
package com.midetra.pahdwallpapers;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.midetra.pahdwallpapers.activity.TodayOfferActivi;
import com.midetra.pahdwallpapers.activity.WatchVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Today offer's install poll and the video reached from it. */
@RunWith(RobolectricTestRunner.class)
public class OfferAndVideoTest extends AppTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The tile's click is allowed to run before follow picks up the intent it started and builds
     * TodayOfferActivi from it.
     */
    private static TodayOfferActivi openOffer(MainActivity main) {
        main.findViewById(R.id.layout_todayoffer).performClick();
        await(() -> true);
        return follow(main, TodayOfferActivi.class);
    }

    private static void install(MainActivity main, String pkg) {
        // A minimal PackageInfo whose ApplicationInfo carries the same package name is enough for
        // the shadow package manager to report the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(main.getPackageManager()).installPackage(info);
    }

    /** Opens today's offer, installs the package while it is open and taps Open Offer. */
    private static TodayOfferActivi installThroughOffer(MainActivity main, String pkg) {
        TodayOfferActivi offer = openOffer(main);
        install(main, pkg);
        offer.findViewById(R.id.btnTest).performClick();
        // Open Offer must launch the offer's link as the intent's data; reading the next started
        // intent also consumes it, so later follow calls see only later intents.
        assertEquals("https://example.com/app/update", shadowOf(offer).getNextStartedActivity().getDataString());
        return offer;
    }

    @Test
    public void installFoundByThePollIsCreditedOnce() {
        MainActivity main = signIn("9500000021");
        TodayOfferActivi offer = installThroughOffer(main, "com.example.offer.app");
        // The credit shows up in the main screen's balance once the install is found, and then the
        // offer screen finishes itself.
        await(() -> "15".equals(text(main, R.id.txtPoint)));
        assertEquals("You earned 15 credits", ShadowToast.getTextOfLatestToast());
        assertTrue(offer.isFinishing());

        // Removing and reinstalling the same package repeats the whole path, but the backend
        // refuses a second credit and the balance stays at 15.
        shadowOf(main.getPackageManager()).removePackage("com.example.offer.app");
        installThroughOffer(main, "com.example.offer.app");
        await(() -> "This app was already credited".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("15", text(main, R.id.txtPoint));
    }

    @Test
    public void aSecondTapOnOpenOfferLeavesOnePollThatStopsAtTheInstall() {
        MainActivity main = signIn("9500000023");
        TodayOfferActivi offer = openOffer(main);
        // Open Offer is tapped twice with queued work run in between, which is the case where two
        // watchers could be left running.
        offer.findViewById(R.id.btnTest).performClick();
        await(() -> true);
        offer.findViewById(R.id.btnTest).performClick();
        install(main, "com.example.offer.first");
        await(() -> "15".equals(text(main, R.id.txtPoint)));
        // The toast count after the first credit is the baseline; any later report would raise it.
        int toasts = ShadowToast.shownToastCount();

        install(main, "com.example.offer.second");
        // Waits 5.5 seconds of wall time while a second package is present; an unchanged toast
        // count shows that nothing kept watching after the first install.
        long end = System.currentTimeMillis() + 5500;
        await(() -> System.currentTimeMillis() > end);
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void installButtonShowsTheAdAfterTheScreenResumesAgain() {
        MainActivity main = signIn("9500000024");
        main.findViewById(R.id.layout_todayoffer).performClick();
        await(() -> true);
        // The screen is built with an ActivityController instead of follow so that the test can
        // pause and resume it.
        ActivityController<TodayOfferActivi> offer =
                Robolectric.buildActivity(TodayOfferActivi.class, shadowOf(main).getNextStartedActivity()).setup();
        await(() -> true);
        offer.pause().resume();
        await(() -> true);
        offer.get().findViewById(R.id.btnAppInstall).performClick();
        // A tap on the install button after the resume still ends the offer screen.
        assertTrue(offer.get().isFinishing());
    }

    @Test
    public void videoFromTheOfferScreenIsRewardedOnce() {
        MainActivity main = signIn("9500000022");
        TodayOfferActivi offer = openOffer(main);
        offer.findViewById(R.id.watch_video).performClick();
        // The video screen is reached from the offer screen, and its reward is checked in the
        // toast, the stored net balance and the video-shown flag.
        WatchVideoActivity video = follow(offer, WatchVideoActivity.class);
        await(() -> "You earned 5 credits".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(video.isFinishing());
        assertEquals("5", Application.preferences.getNetBalance());
        assertEquals("1", Application.preferences.getVideoShow());
    }
}
