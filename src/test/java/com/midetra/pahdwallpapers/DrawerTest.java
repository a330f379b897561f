/*
 * Robolectric tests that sign in through the login screen against the test backend and then drive
 * the settings page and drawer rows. Each check taps a view and inspects the next intent the
 * screen started, an open dialog or a toast; screens reached through an intent are started with
 * follow. Tap and row helpers come from RedeemTest.
 */
package com.midetra.pahdwallpapers;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.midetra.pahdwallpapers.activity.CreaditHistoyActivity;
import com.midetra.pahdwallpapers.activity.FriendListActivity;
import com.midetra.pahdwallpapers.activity.GiftcardHistoryActivity;
import com.midetra.pahdwallpapers.activity.LoginActivity;
import com.midetra.pahdwallpapers.activity.MoreappsActivity;
import com.midetra.pahdwallpapers.activity.PrivacyPolicyActivity;
import com.midetra.pahdwallpapers.activity.ShowFeedbackActivity;
import com.midetra.pahdwallpapers.activity.SupportUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.midetra.pahdwallpapers.RedeemTest.drawerRow;
import static com.midetra.pahdwallpapers.RedeemTest.row;
import static com.midetra.pahdwallpapers.RedeemTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends AppTestCase {

    /**
     * The app update link the tests expect: rate intents must open it and share texts must end
     * with it.
     */
    private static final String LINK = "https://example.com/app/update";

    /** The intent the activity started last, or the one its chooser offers. */
    private static Intent next(Activity activity) {
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call reads
        // the next one started; a chooser is unwrapped to the intent it offers.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    private static String started(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    /**
     * Each runnable must start exactly one intent before its next() call, since next() consumes
     * one. Rate must be ACTION_VIEW on LINK, share ACTION_SEND whose text holds the user's
     * invitation code and ends with LINK, and WhatsApp ACTION_SENDTO to smsto:0000000000 in the
     * com.whatsapp package.
     */
    private static void checkOutsideIntents(Activity activity, Runnable rate, Runnable share, Runnable whatsapp) {
        rate.run();
        Intent view = next(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(LINK, view.getDataString());
        share.run();
        Intent send = next(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Enter " + Application.preferences.getUserInvitationCode() + " to get 50 Credits") && text.endsWith(LINK));
        whatsapp.run();
        Intent chat = next(activity);
        assertEquals(Intent.ACTION_SENDTO, chat.getAction());
        assertEquals("smsto:0000000000", chat.getDataString());
        assertEquals("com.whatsapp", chat.getPackage());
    }

    @Test
    public void settingsPageFromTheProfilePictureRoutesEachRow() {
        MainActivity main = signIn("9700000201");
        tap(main.findViewById(R.id.imageViewProfile));
        // Tapping the profile picture shows the settings fragment, found by its tag
        // "SettingFragment".
        View page = main.getSupportFragmentManager().findFragmentByTag("SettingFragment").getView();
        assertEquals("Setting", ((TextView) main.findViewById(R.id.txtAppbar)).getText().toString());
        // The page's visible texts must include the signed-in number, the stored unique id, "0"
        // and "0000000000".
        assertTrue(texts(page).containsAll(Arrays.asList("9700000201", Application.preferences.getUniqueId(), "0", "0000000000")));
        int[] rows = {R.id.layout_gifthistory, R.id.layout_credit, R.id.layout_friendlist, R.id.layout_support, R.id.layout_ticket};
        Class<?>[] screens = {GiftcardHistoryActivity.class, CreaditHistoyActivity.class, FriendListActivity.class,
                SupportUsActivity.class, ShowFeedbackActivity.class};
        // rows and screens are paired by index; each tap must start the matching activity before
        // the next row is tapped.
        for (int i = 0; i < rows.length; i++) {
            tap(page.findViewById(rows[i]));
            assertEquals(screens[i].getName(), started(main));
        }
        checkOutsideIntents(main, () -> tap(page.findViewById(R.id.layout_rate)), () -> tap(page.findViewById(R.id.layout_share)),
                () -> tap(page.findViewById(R.id.layout_wapsupport)));
        tap(page.findViewById(R.id.layout_logout));
        // Logout first asks for confirmation; No must close the dialog, which dialogText reports
        // as null.
        assertEquals(main.getString(R.string.r_u_sure_logout), dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtNo));
        assertEquals(null, dialogText());

        tap(page.findViewById(R.id.layoutMoreApps));
        MoreappsActivity apps = follow(main, MoreappsActivity.class);
        RecyclerView list = apps.findViewById(R.id.recycler_view1);
        // Only the first two texts of the first app card are compared; the list must hold three
        // apps, and the third card opens its link.
        assertEquals(Arrays.asList("Sample Puzzle", "A calm puzzle game"), texts(row(list, 0)).subList(0, 2));
        assertEquals(3, list.getAdapter().getItemCount());
        tap(row(list, 2).findViewById(R.id.cardview1));
        assertEquals("https://example.com/apps/weather", next(apps).getDataString());
    }

    @Test
    public void drawerRateShareAndWhatsappSendTheirIntents() {
        MainActivity main = signIn("9700000202");
        // Drawer rows 2, 5 and 6 must start the same outside intents as the settings page's rate,
        // share and WhatsApp rows.
        checkOutsideIntents(main, () -> drawerRow(main, 2), () -> drawerRow(main, 5), () -> drawerRow(main, 6));
    }

    @Test
    public void supportShowsTheFaqAndOpensPrivacyAndTerms() {
        MainActivity main = signIn("9700000203");
        drawerRow(main, 3);
        SupportUsActivity support = follow(main, SupportUsActivity.class);
        View list = support.findViewById(R.id.listView);
        // The first FAQ row must show exactly its question and answer; the third is checked by its
        // question only.
        assertEquals(Arrays.asList("How do I earn credits?", "Complete the tasks on the Task tab; each task can be done a few times a day."),
                texts(row(list, 0)));
        assertEquals("How long does a redeem take?", texts(row(list, 2)).get(0));
        tap(support.findViewById(R.id.layout_privacy));
        // Privacy and terms both use the "privacy" extra, with values "privacy" and "terms"; terms
        // must also open PrivacyPolicyActivity.
        assertEquals("privacy", shadowOf(support).getNextStartedActivity().getStringExtra("privacy"));
        tap(support.findViewById(R.id.layout_terms));
        Intent terms = shadowOf(support).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("terms", terms.getStringExtra("privacy"));
    }

    @Test
    public void riseTicketRefusesAnEmptySubjectThenListsTheTicket() {
        MainActivity main = signIn("9700000204");
        drawerRow(main, 4);
        ShowFeedbackActivity tickets = follow(main, ShowFeedbackActivity.class);
        tap(tickets.findViewById(R.id.btnSubmit));
        // With the fields empty, submit must show the subject toast.
        assertEquals("Please enter subject", ShadowToast.getTextOfLatestToast());
        ((TextView) tickets.findViewById(R.id.edtSubject)).setText("Credits missing");
        ((TextView) tickets.findViewById(R.id.edtDescription)).setText("My check-in was not credited");
        ((TextView) tickets.findViewById(R.id.edtEmail)).setText("asha@example.com");
        tap(tickets.findViewById(R.id.btnSubmit));
        // await runs the main looper until the backend's reply has produced the confirmation
        // toast, then again until the list holds the new ticket.
        await(() -> "Your ticket has been submitted".equals(ShadowToast.getTextOfLatestToast()));
        View list = tickets.findViewById(R.id.listView);
        await(() -> ((ListView) list).getCount() == 1);
        // A new ticket lists its subject, the status "Pending" and its description, in that order.
        assertEquals(Arrays.asList("Credits missing", "Pending", "My check-in was not credited"), texts(row(list, 0)));
    }

    @Test
    public void logoutOpensLoginWhereSigningInAgainWorks() {
        MainActivity main = signIn("9700000205");
        drawerRow(main, 7);
        assertEquals(main.getString(R.string.r_u_sure_logout), dialogText());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtOk));
        // Confirming logout finishes the main screen and clears the stored login number to "".
        assertTrue(main.isFinishing());
        assertEquals("", Application.preferences.getLogin_MBnumber());
        LoginActivity login = follow(main, LoginActivity.class);
        ((TextView) login.findViewById(R.id.et_login)).setText("9700000205");
        tap(login.findViewById(R.id.sign_in_button));
        await(login::isFinishing);
        MainActivity again = follow(login, MainActivity.class);
        // Signing in again with the same number must reach a new main screen showing that number.
        assertEquals("9700000205", ((TextView) again.findViewById(R.id.textEmail)).getText().toString());
    }
}
