/*
 * Robolectric tests of the login screen against the test backend. A new number and a returning
 * number both reach MainActivity, and the returning number keeps its balance and unique id.
 * Malformed numbers are refused by toasts. No network, a device already bound to another number,
 * and update or maintenance flags in the server settings each show a dialog without leaving login.
 * tryNumber drives a bare LoginActivity, while signIn from the base class is used where a full
 * sign-in is needed first.
 */
package com.midetra.pahdwallpapers;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.midetra.pahdwallpapers.activity.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestCase {

    /**
     * Each call starts a fresh LoginActivity, types the number and presses sign in without
     * waiting, so the caller chooses what to await afterwards.
     */
    private static LoginActivity tryNumber(String number) {
        LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        ((TextView) login.findViewById(R.id.et_login)).setText(number);
        login.findViewById(R.id.sign_in_button).performClick();
        return login;
    }

    private static String point(MainActivity main) {
        return ((TextView) main.findViewById(R.id.txtPoint)).getText().toString();
    }

    @Test
    public void newNumberReachesMainScreenWithServerBalance() {
        MainActivity main = signIn("9100000001");
        // A number the backend has not seen before starts at a balance of "0", and its number is
        // shown in the profile text.
        assertEquals("0", point(main));
        assertEquals("9100000001", ((TextView) main.findViewById(R.id.textEmail)).getText().toString());
    }

    @Test
    public void secondLaunchAfterRegisteringReachesMainScreen() {
        MainActivity main = signIn("9100000002");
        // The unique id is kept so the second sign-in can be shown to reuse it rather than
        // register anew.
        String uniqueId = Application.preferences.getUniqueId();
        main.findViewById(R.id.btnDailyCheckIn).performClick();
        // The check-in credit arrives asynchronously, so the balance is polled until it moves off
        // "0"; the changed balance can then be told apart from a fresh account's.
        await(() -> !point(main).equals("0"));
        String balance = point(main);

        MainActivity again = signIn("9100000002");
        assertEquals(balance, point(again));
        assertEquals(uniqueId, Application.preferences.getUniqueId());
    }

    @Test
    public void wrongNumbersGetTheirToastsAndStayOnLogin() {
        // An empty number and a nine-digit number each get their own toast, checked in turn
        // because only the latest toast can be read.
        LoginActivity empty = tryNumber("");
        assertEquals("please enter mobile number", ShadowToast.getTextOfLatestToast());
        LoginActivity shortNumber = tryNumber("912345678");
        assertEquals("Please Enter 10 digit Mobile Number", ShadowToast.getTextOfLatestToast());
        // An always-true await only gives queued work a turn, so any navigation would already have
        // finished both screens before they are checked.
        await(() -> true);
        assertFalse(empty.isFinishing() || shortNumber.isFinishing());
    }

    @Test
    public void offlineShowsTheConnectionDialog() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the connectivity check see the device as offline
        // before any request is sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        LoginActivity login = tryNumber("9100000003");
        assertEquals(login.getString(R.string.check_connection), dialogText());
    }

    @Test
    public void serverRefusalShowsItsMessage() {
        // Both sign-ins share this device id, so the second number is refused as a different
        // number on a registered device.
        Application.preferences.setDevicIde("device-shared-1");
        signIn("9100000004");
        LoginActivity login = tryNumber("9100000005");
        await(() -> dialogText() != null);
        assertEquals("This device is already registered with another number", dialogText());
        // No started activity means the refusal kept the user on login.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void newerVersionOrMaintenanceOnServerShowsItsDialogAndStaysOnLogin() throws Exception {
        // settings() returns the backend's live settings object, so a put changes the next reply.
        // Each case row holds the key, the value to set, the value to restore and the key of the
        // message to expect; for example, app_update goes to "2", the dialog must show
        // app_update_msg, and app_update is then put back to "1".
        JSONObject settings = BackendServer.settings();
        String[][] cases = {{"app_update", "2", "1", "app_update_msg"}, {"app_maintainance", "0", "1", "app_maintainance_msg"}};
        for (String[] c : cases) {
            settings.put(c[0], c[1]);
            try {
                LoginActivity login = tryNumber("9100000006");
                String message = settings.getString(c[3]);
                await(() -> message.equals(dialogText()));
                assertNull(shadowOf(login).getNextStartedActivity());
                assertFalse(login.isFinishing());
            } finally {
                // The value is restored in finally, so a failing case does not leave the flag set
                // for later cases or tests.
                settings.put(c[0], c[2]);
            }
        }
    }
}
