/*
 * Robolectric tests that check two history screens against the test backend. The first fills the
 * credit history with the four Task-tab earnings from RedeemTest.earn, then reads it both in the
 * main tab and in CreaditHistoyActivity, which is opened from the settings page. The second checks
 * that an inviter's friend list is empty at first and gains a row once another number verifies the
 * inviter's code. Both tests use the row, tap and drawerRow helpers imported from RedeemTest, and
 * signIn, follow and await from the base class.
 */
package com.midetra.pahdwallpapers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.midetra.pahdwallpapers.activity.CreaditHistoyActivity;
import com.midetra.pahdwallpapers.activity.FriendListActivity;
import com.midetra.pahdwallpapers.activity.InputParentCodeActivity;
import com.midetra.pahdwallpapers.models.CreaditHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.midetra.pahdwallpapers.RedeemTest.drawerRow;
import static com.midetra.pahdwallpapers.RedeemTest.row;
import static com.midetra.pahdwallpapers.RedeemTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HistoriesTest extends AppTestCase {

    /**
     * Reads a history row's label, so rows from the tab list and the activity list can be compared
     * by the same text.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.txtviewAdd)).getText().toString();
    }

    @Test
    public void creditHistoryShowsNewestFirstInTheTabAndFromTheSettingsPage() {
        MainActivity main = signIn("9700000101");
        RedeemTest.earn(main);
        tap(main.findViewById(R.id.layout_credit));
        View list = main.findViewById(R.id.listView);
        // The earnings come back newest first: the page like was earned last and the daily
        // check-in first.
        assertEquals(Arrays.asList("Facebook Page Like", "YouTube Subscribe", "Rate Us", "Daily Check-in"),
                Arrays.asList(name(row(list, 0)), name(row(list, 1)), name(row(list, 2)), name(row(list, 3))));
        assertEquals("20.0", ((TextView) row(list, 0).findViewById(R.id.txtPoint)).getText().toString());
        // The tag id is checked on the adapter's model for the top entry rather than through the
        // row's views.
        assertEquals(5, ((CreaditHistory) ((ListView) list).getAdapter().getItem(0)).getTagId());

        tap(main.findViewById(R.id.imageViewProfile));
        // The settings page is a fragment looked up by its tag, and its own credit tile opens a
        // separate history activity instead of switching the tab.
        tap(main.getSupportFragmentManager().findFragmentByTag("SettingFragment").getView().findViewById(R.id.layout_credit));
        CreaditHistoyActivity activity = follow(main, CreaditHistoyActivity.class);
        View again = activity.findViewById(R.id.listView);
        // Row 0 of the tab list is read again, so every text of the newest entry must match
        // between the two screens.
        assertEquals(texts(row(list, 0)), texts(row(again, 0)));
        assertEquals("Daily Check-in", name(row(again, 3)));
    }

    @Test
    public void friendListShowsWhoVerifiedTheCodeOrTheInvitation() {
        MainActivity inviter = signIn("9700000102");
        // The code is read while the inviter is the signed-in number, before the friend's sign-in
        // runs against the same static preferences.
        String code = Application.preferences.getUserInvitationCode();
        drawerRow(inviter, 1);
        FriendListActivity none = follow(inviter, FriendListActivity.class);
        TextView message = none.findViewById(R.id.txtGiftCardMessage);
        // The list is filled from a backend reply, so the empty-state text is polled rather than
        // read once.
        await(() -> message.getText().toString().equals(none.getString(R.string.refere_code)));

        MainActivity friend = signIn("9700000103");
        tap(friend.findViewById(R.id.layout_verify));
        InputParentCodeActivity verify = follow(friend, InputParentCodeActivity.class);
        ((TextView) verify.findViewById(R.id.editYourCode)).setText(code);
        tap(verify.findViewById(R.id.txtSubmit));
        // Verification ends with a confirmation dialog, which the test waits for before switching
        // numbers.
        await(() -> "Invitation code verified".equals(dialogText()));

        // Signing the inviter in again makes the friend list load for the inviter's number.
        MainActivity back = signIn("9700000102");
        drawerRow(back, 1);
        FriendListActivity friends = follow(back, FriendListActivity.class);
        RecyclerView list = friends.findViewById(R.id.recycler_view1);
        assertNotNull(row(list, 0));
        assertEquals(1, list.getAdapter().getItemCount());
        // One friend row and a hidden message together show that the list replaced the empty
        // state.
        assertEquals(View.GONE, friends.findViewById(R.id.txtGiftCardMessage).getVisibility());
    }
}
