/*
 * Signs users in through signIn, each test with its own mobile number, and drives the Task tab's
 * reward actions on MainActivity as a user would. It checks the credit totals in the point fields,
 * the toasts and dialogs, the intents sent out, and what the app stores in
 * Application.preferences. Every click goes through tap, which calls await with a condition that
 * is already true before the test reads any view. Checks that need the app to answer pass await a
 * condition on a toast, a dialog text or a field instead.
 */
package com.midetra.pahdwallpapers;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.midetra.pahdwallpapers.activity.InputParentCodeActivity;
import com.midetra.pahdwallpapers.activity.InvieAndEarnActivity;
import com.midetra.pahdwallpapers.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Task tab's check-in, outside tasks, friend code and invite, as a new user does them. */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest extends AppTestCase {

    /**
     * The view is cast to TextView, so the id must name a TextView or a subclass; an id not in the
     * layout gives null and then a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        await(() -> true);
    }

    @Test
    public void dailyCheckInCreditsOnceADay() {
        MainActivity main = signIn("9500000001");
        tap(main, R.id.btnDailyCheckIn);
        // A fresh user's first check-in shows this toast, and each of the three point fields then
        // reads 10.
        await(() -> "You earned 10 credits".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("10", text(main, R.id.txtpoint2));
        assertEquals("10", text(main, R.id.txtPoint));
        assertEquals("10", text(main, R.id.txtPoint1));

        // The toast count and latest dialog are recorded before the second tap, so the repeat can
        // be shown to open a new dialog without adding a toast.
        int toasts = ShadowToast.shownToastCount();
        Dialog first = ShadowDialog.getLatestDialog();
        tap(main, R.id.btnDailyCheckIn);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first);
        // The repeat's dialog must stop showing without a click, and the balance stays 10, so a
        // second check-in on the same day gives no credit.
        await(() -> !second.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals("10", text(main, R.id.txtpoint2));
    }

    @Test
    public void outsideTasksAreCreditedOnReturn() {
        MainActivity main = signIn("9500000002");
        // The three arrays run in parallel: tile i must open links[i] and earn credits[i]. A null
        // link marks the WhatsApp tile, which sends a chooser whose inner intent carries share
        // text instead of a URL.
        int[] tiles = {R.id.layout_rateus, R.id.layout_whatsapp, R.id.layout_youtube, R.id.layout_fblike};
        String[] links = {"https://example.com/app/update", null, "https://example.com/channel", "https://example.com/page"};
        int[] credits = {20, 5, 20, 20};
        int balance = 0;
        for (int i = 0; i < tiles.length; i++) {
            tap(main, tiles[i]);
            Intent sent = shadowOf(main).getNextStartedActivityForResult().intent;
            if (links[i] == null) {
                Intent share = sent.getParcelableExtra(Intent.EXTRA_INTENT);
                assertEquals("com.whatsapp", share.getPackage());
                // The expected share text is LoginActivity.SendMessageFriedn followed by links[0],
                // the same address the first tile opens.
                assertEquals(LoginActivity.SendMessageFriedn + links[0], share.getStringExtra(Intent.EXTRA_TEXT));
            } else {
                assertEquals(links[i], sent.getDataString());
            }
            // The result comes back as RESULT_CANCELED and the task is still credited, so the
            // credit follows the return to the app, not the result code.
            shadowOf(main).receiveResult(sent, Activity.RESULT_CANCELED, null);
            // The running total is 20, 25, 45 and then 65 after the four tiles.
            balance += credits[i];
            String expected = String.valueOf(balance);
            await(() -> expected.equals(text(main, R.id.txtpoint2)));
            assertEquals("You earned " + credits[i] + " credits", ShadowToast.getTextOfLatestToast());
            assertEquals(expected, text(main, R.id.txtPoint));
        }
        // After one completion each, these preference values are the string "1", not a number.
        assertEquals("1", Application.preferences.getRatingDone());
        assertEquals("1", Application.preferences.getWhatsAppShare());
        assertEquals("1", Application.preferences.getYouTubeSubscriber());
    }

    /**
     * Puts code in the field, submits it, then passes await a check that the dialog text equals
     * message exactly.
     */
    private static void submit(Activity verify, String code, String message) {
        ((TextView) verify.findViewById(R.id.editYourCode)).setText(code);
        tap(verify, R.id.txtSubmit);
        await(() -> message.equals(dialogText()));
    }

    @Test
    public void friendCodeIsVerifiedOnce() {
        // This first sign-in creates another user whose invitation code is read straight away as
        // the friend code, before the second sign-in replaces the stored user.
        signIn("9500000003");
        String friendCode = Application.preferences.getUserInvitationCode();
        MainActivity main = signIn("9500000004");
        tap(main, R.id.layout_verify);
        Activity verify = follow(main, InputParentCodeActivity.class);
        // Order matters: an empty code, the user's own code and an unknown code are each refused
        // first, because once the friend's code succeeds every later submission is refused.
        submit(verify, "", "Enter Code");
        submit(verify, Application.preferences.getUserInvitationCode(), "You can't use your own invitation code");
        submit(verify, "999999", "Invalid invitation code");
        submit(verify, friendCode, "Invitation code verified");
        // A verified friend code credits 50 on the main screen.
        assertEquals("50", text(main, R.id.txtPoint));
        // Tapping OK on the success dialog must finish the verify screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertTrue(verify.isFinishing());

        tap(main, R.id.layout_verify);
        Activity again = follow(main, InputParentCodeActivity.class);
        // A second verify screen refuses the same valid code, and the balance stays at 50.
        submit(again, friendCode, "You have already verified an invitation code");
        assertEquals("50", text(main, R.id.txtPoint));
    }

    /**
     * The same checks run on both invite entry points. The shown code must equal the stored one,
     * and tapping it must copy it to the clipboard and toast. The invite button must send a
     * chooser whose inner intent carries the share text built from the app name and the code.
     */
    private static void checkInvite(Activity screen) {
        String code = Application.preferences.getUserInvitationCode();
        assertEquals(code, text(screen, R.id.txtInviteCode));
        tap(screen, R.id.txtInviteCode);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code Copied", ShadowToast.getTextOfLatestToast());
        tap(screen, R.id.btnInviteYourFriend);
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download " + screen.getString(R.string.app_name) + " and Enter " + code
                        + " to get 50 Credits. Download from below link\nhttps://example.com/app/update",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void inviteShowsCopiesAndSharesTheCode() {
        // The invite checks run on the separate invite screen and then on the invite panel inside
        // MainActivity.
        MainActivity main = signIn("9500000005");
        tap(main, R.id.btnInviteEarn);
        checkInvite(follow(main, InvieAndEarnActivity.class));
        tap(main, R.id.layout_invite);
        checkInvite(main);
    }
}
