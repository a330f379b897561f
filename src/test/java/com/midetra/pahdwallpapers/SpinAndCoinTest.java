/*
 * Robolectric tests of the spin wheel and the coin flip started from the Task tab. The wheel's
 * values are read by drawing it onto a recording Canvas, and the spin test plays until the
 * backend's limit dialog, checking that each stopped wedge is credited. A second spin test makes
 * the backend unreachable and expects a connection toast. The coin test calls heads until five
 * calls are right. The last test imitates an extension install, follows the relaunch alarm to the
 * coin screen and moves its speed slider.
 */
package com.midetra.pahdwallpapers;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.midetra.pahdwallpapers.activity.SpinActivity;
import com.midetra.pahdwallpapers.coin_flip.CoinFlipActivity;
import com.midetra.pahdwallpapers.coin_flip.InstallReceiver;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The spin wheel and the coin flip, started from the Task tab. */
@RunWith(RobolectricTestRunner.class)
public class SpinAndCoinTest extends AppTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The wedge texts the wheel draws, the one under the pointer (drawn highest) first. */
    private static List<String> wedges(View wheel) {
        // Element 0 is the topmost text drawn: a text drawn higher than all before it goes to the
        // front, and any other is appended. For texts at y = 50, 30 and 40, the list becomes [30,
        // 50, 40], so only element 0 has a meaning.
        List<String> texts = new ArrayList<>();
        // A one-element array, because the anonymous Canvas cannot assign to a local variable.
        float[] top = {Float.MAX_VALUE};
        wheel.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(y < top[0] ? 0 : texts.size(), text);
                top[0] = Math.min(top[0], y);
            }
        });
        return texts;
    }

    @Test
    public void spinCreditsTheWedgeItStopsOnUntilTheLimit() {
        MainActivity main = signIn("9500000011");
        main.findViewById(R.id.layout_hotoffer).performClick();
        SpinActivity spin = follow(main, SpinActivity.class);
        View wheel = spin.findViewById(R.id.luckyWheel);
        List<String> values = wedges(wheel);
        // Both lists are sorted because the drawing order depends on the wheel's angle; as
        // strings, "10" sorts before "2", identically on both sides.
        values.sort(null);
        List<String> expected = Arrays.asList("1,2,5,10,0,15,20,3,25,0,50,4".split(","));
        expected.sort(null);
        assertEquals(expected, values);

        int balance = 0;
        int spins = 0;
        while (true) {
            spin.findViewById(R.id.play).performClick();
            // The limit dialog appears straight after a press of play, which ends the loop before
            // any spin is awaited.
            if ("Your today task finish.".equals(dialogText())) {
                break;
            }
            // If this second press were not ignored, the credited total would no longer match the
            // wedge read below.
            spin.findViewById(R.id.play).performClick(); // ignored while the wheel turns
            // Five seconds of looper time lets the wheel come to rest under the pointer.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            String won = wedges(wheel).get(0);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("You Get " + won + " Points", ((TextView) dialog.findViewById(R.id.txtPoint)).getText().toString());
            balance += Integer.parseInt(won);
            String total = String.valueOf(balance);
            await(() -> total.equals(text(spin, R.id.txtPoint1)));
            dialog.findViewById(R.id.txtCool).performClick();
            // Zero wedges are not counted, and the test expects five nonzero wins before the limit
            // is reached.
            spins += won.equals("0") ? 0 : 1;
        }
        assertEquals(5, spins);
        assertEquals(String.valueOf(balance), Application.preferences.getNetBalance());
    }

    @Test
    public void aSpinWinThatCannotReachTheServerSaysSo() throws Exception {
        JSONObject settings = BackendServer.settings();
        String values = settings.getString("spin_value");
        // Every wedge is set nonzero around this sign-in, so whichever wedge the spin stops on is
        // a win that has to be sent to the server; the original values are restored right after.
        settings.put("spin_value", "1,2,3,4,5,6,7,8,9,10,11,12");
        MainActivity main;
        try {
            main = signIn("9500000014");
        } finally {
            settings.put("spin_value", values);
        }
        main.findViewById(R.id.layout_hotoffer).performClick();
        SpinActivity spin = follow(main, SpinActivity.class);
        // The backend is made unreachable only after the spin screen has opened, and is made
        // reachable again in finally.
        BackendServer.setReachable(false);
        try {
            spin.findViewById(R.id.play).performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
            await(() -> spin.getString(R.string.check_connection).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            BackendServer.setReachable(true);
        }
    }

    @Test
    public void coinFlipCountsRightCallsToTheLimit() {
        MainActivity main = signIn("9500000012");
        main.findViewById(R.id.layout_coinflip).performClick();
        CoinFlipActivity coin = follow(main, CoinFlipActivity.class);
        // Without the extension, the maximum is 5 and the screen has no slider.
        assertEquals("5", text(coin, R.id.txtMax));
        assertNull(coin.findViewById(R.id.slider));
        int right = 0;
        while (right < 5) {
            coin.findViewById(R.id.btnHeads).performClick();
            // The coin shows the spinning text straight after the call, and two seconds of looper
            // time settle it.
            assertEquals("Spinning…", text(coin, R.id.txtCoin));
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            boolean heads = "Heads".equals(text(coin, R.id.txtCoin));
            right += heads ? 1 : 0;
            // The toast and the progress text are checked only before the fifth right call,
            // because the fifth one credits and resets progress to 0.
            if (right < 5) {
                assertEquals(heads ? "Right call!" : "Wrong call.", ShadowToast.getTextOfLatestToast());
                assertEquals("Current Progress :- " + right, text(coin, R.id.txtCurruntProgrss));
            }
        }
        await(() -> "You earned 5 credits".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("5", Application.preferences.getNetBalance());
        assertEquals("Current Progress :- 0", text(coin, R.id.txtCurruntProgrss));
    }

    @Test
    public void extensionInstallOpensTheSettingsWhoseSliderTimesTheFlip() {
        signIn("9500000013");
        Context app = RuntimeEnvironment.getApplication();
        // What the system does on an install: Robolectric's manifest receivers match actions only.
        new InstallReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.coinflipext.pro")));
        // Handling the install kills the app's process and schedules an alarm whose pending intent
        // holds the relaunch.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Intent relaunch = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();

        CoinFlipActivity coin = start(CoinFlipActivity.class, relaunch);
        shadowOf(getMainLooper()).idle();
        SeekBar slider = coin.findViewById(R.id.slider);
        // The slider starts at 2; two left presses take it to 0, which is saved under
        // KEY_SPIN_TIME.
        assertEquals(2, slider.getProgress());
        for (int i = 0; i < 2; i++) {
            slider.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt(CoinFlipActivity.KEY_SPIN_TIME, -1));
        coin.findViewById(R.id.btnTails).performClick();
        shadowOf(getMainLooper()).idle();
        // With a spin time of 0, a single idle is enough for the flip to settle on a face.
        assertTrue(text(coin, R.id.txtCoin).matches("Heads|Tails"));
    }
}
