/*
 * Robolectric tests of redeeming credits and of redeem history, plus static helpers that the other
 * test classes import: earn, tap, drawerRow and row. earn builds a balance of 70 through the Task
 * tab. The tests then check the redeem grid's rows and its refusal of an unaffordable card, the
 * voucher form's checks for each card type, and that a redeem moves 50 from the net balance to the
 * redeem balance. They also check that the request is listed both in the drawer's history and in
 * the voucher tab, and that history shows an empty message or an offline dialog.
 */
package com.midetra.pahdwallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.midetra.pahdwallpapers.activity.GiftcardHistoryActivity;
import com.midetra.pahdwallpapers.activity.GiftvoucherActivty;
import com.midetra.pahdwallpapers.fragment.GiftvoucherFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RedeemTest extends AppTestCase {

    /** Earns 70 credits through the Task tab: daily check-in, then Rate Us, YouTube and page like. */
    static void earn(MainActivity main) {
        tap(main.findViewById(R.id.btnDailyCheckIn));
        // The check-in credit of 10 is awaited before any tile is tapped, so each expected balance
        // below follows a known one.
        await(() -> Application.preferences.getNetBalance().equals("10"));
        int[] tiles = {R.id.layout_rateus, R.id.layout_youtube, R.id.layout_fblike};
        for (int i = 0; i < tiles.length; i++) {
            tap(main.findViewById(tiles[i]));
            // Each tile starts an activity for result; the test answers with RESULT_CANCELED and
            // no data, and the tile is still credited.
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            // Running balance after each tile: i = 0 gives 30, i = 1 gives 50 and i = 2 gives 70,
            // which is 10 from the check-in plus 20 per tile.
            String balance = String.valueOf(30 + 20 * i);
            await(() -> Application.preferences.getNetBalance().equals(balance));
        }
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void drawerRow(MainActivity main, int row) {
        ListView list = main.findViewById(R.id.slideList);
        // Clicks the row with the adapter's own view for that position, as a user tap would, then
        // idles so that the started activity is recorded for follow.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        shadowOf(getMainLooper()).idle();
    }

    /** The row views of a list once the backend's reply has filled it. */
    static View row(View list, int position) {
        // The adapter is set only when the backend's reply arrives, so the wait happens before any
        // layout.
        await(() -> list instanceof RecyclerView ? ((RecyclerView) list).getAdapter() != null
                : ((ListView) list).getAdapter() != null);
        // Children exist only after measure and layout; a fixed 1080 by 4000 area gives the lists
        // room for the rows the tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // RecyclerView rows are found by adapter position; ListView's getChildAt counts visible
        // children, which match positions only while the list is unscrolled.
        return list instanceof RecyclerView ? ((RecyclerView) list).getLayoutManager().findViewByPosition(position)
                : ((ListView) list).getChildAt(position);
    }

    private static GiftvoucherActivty form(String cardType) {
        // Opens the voucher form directly with fixed extras and no grid; cardType alone varies,
        // and it decides which contact field the form asks for.
        return start(GiftvoucherActivty.class, new Intent(RuntimeEnvironment.getApplication(), GiftvoucherActivty.class)
                .putExtra("giftcardId", "2").putExtra("cardType", cardType).putExtra("point", "200").putExtra("imgurl", ""));
    }

    private static void fill(Activity form, int field, String text) {
        ((TextView) form.findViewById(field)).setText(text);
    }

    @Test
    public void redeemTabOpensTheFormAndARedeemMovesThePoints() {
        MainActivity main = signIn("9700000001");
        earn(main);
        tap(main.findViewById(R.id.layout_redeem));
        RecyclerView grid = main.findViewById(R.id.recycler_view1);
        View upi = row(grid, 0);
        // Row 0 is the UPI card, priced in rupees at 50 credits; row 2 is priced in dollars at
        // 500.
        assertEquals(Arrays.asList("\u20b9 5.0", "50"), texts(upi));
        assertEquals(Arrays.asList("$ 5.0", "500"), texts(row(grid, 2)));

        // The card in row 1 cannot be paid for with 70 credits, so tapping it shows a dialog
        // instead of opening the form.
        tap(row(grid, 1).findViewById(R.id.cardview1));
        assertEquals("You have not enough balance", dialogText());

        tap(upi.findViewById(R.id.cardview1));
        GiftvoucherActivty form = follow(main, GiftvoucherActivty.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_upin).getVisibility());
        tap(form.findViewById(R.id.txtReddem));
        assertEquals("Please Fill All Field", ShadowToast.getTextOfLatestToast());
        fill(form, R.id.txtFirstNname, "Asha");
        fill(form, R.id.txtLastNname, "Rao");
        fill(form, R.id.et_upin, "asha@upi");
        tap(form.findViewById(R.id.txtReddem));
        await(form::isFinishing);
        assertEquals("Your redeem request has been submitted", ShadowToast.getTextOfLatestToast());
        // Net balance is 70 − 50 = 20, and the 50 credits are now counted as redeemed.
        assertEquals("20", Application.preferences.getNetBalance());
        assertEquals("50", Application.preferences.getReedemBalance());
    }

    @Test
    public void formRefusesWrongFieldsByCardType() {
        signIn("9700000002");
        GiftvoucherActivty wallet = form("0");
        // Card type "0" pre-fills the signed-in number and hides the email field.
        assertEquals("9700000002", ((TextView) wallet.findViewById(R.id.txtMobileNo)).getText().toString());
        assertEquals(View.GONE, wallet.findViewById(R.id.txtEmail).getVisibility());
        fill(wallet, R.id.txtFirstNname, "Asha");
        fill(wallet, R.id.txtLastNname, "Rao");
        // A number with a country prefix is refused before anything is sent.
        fill(wallet, R.id.txtMobileNo, "+919700000002");
        tap(wallet.findViewById(R.id.txtReddem));
        assertEquals("Please Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());

        GiftvoucherActivty online = form("1");
        assertEquals(View.VISIBLE, online.findViewById(R.id.txtEmail).getVisibility());
        fill(online, R.id.txtFirstNname, "Asha");
        fill(online, R.id.txtLastNname, "Rao");
        // An address without "@" is refused locally. The mixed-case address with "+" and "-"
        // passes that check and reaches the backend, which refuses it for lack of credits.
        fill(online, R.id.txtEmail, "asha.example.com");
        tap(online.findViewById(R.id.txtReddem));
        assertEquals("Please Enter Valid EmailId", ShadowToast.getTextOfLatestToast());
        fill(online, R.id.txtEmail, "Asha.Rao+gift@Mail.example-2.co.in");
        tap(online.findViewById(R.id.txtReddem));
        await(() -> "You don't have enough credits".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!online.isFinishing());
        // A refusal without a data object still reaches the user.
        Application.preferences.setToken("expired");
        tap(online.findViewById(R.id.txtReddem));
        await(() -> "Invalid token, please sign in again".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void redeemHistoryListsTheRequestInTheDrawerAndTheVoucherTab() {
        MainActivity main = signIn("9700000003");
        earn(main);
        tap(main.findViewById(R.id.layout_redeem));
        tap(row(main.findViewById(R.id.recycler_view1), 0).findViewById(R.id.cardview1));
        GiftvoucherActivty form = follow(main, GiftvoucherActivty.class);
        fill(form, R.id.txtFirstNname, "Asha");
        fill(form, R.id.txtLastNname, "Rao");
        fill(form, R.id.et_upin, "asha@upi");
        tap(form.findViewById(R.id.txtReddem));
        await(form::isFinishing);

        drawerRow(main, 0);
        GiftcardHistoryActivity history = follow(main, GiftcardHistoryActivity.class);
        View request = row(history.findViewById(R.id.listView), 0);
        // Only the first four texts of the row are compared: amount, status, UPI id and cost.
        assertEquals(Arrays.asList("\u20b95", "Requested", "asha@upi", "50 Credits"), texts(request).subList(0, 4));
        tap(request.findViewById(R.id.relativeLayout));
        assertEquals("Your request is being reviewed", dialogText());

        // The voucher fragment is swapped in directly, and idling lets the fragment transaction
        // complete before its History tab is tapped.
        main.replaceFragment(new GiftvoucherFragment(), GiftvoucherFragment.class.getSimpleName());
        shadowOf(getMainLooper()).idle();
        tap(main.findViewById(R.id.txtHistory));
        assertEquals(texts(request), texts(row(main.findViewById(R.id.listView), 0)));
    }

    @Test
    public void redeemHistoryWithoutRequestsSaysSoAndOfflineShowsTheDialog() {
        MainActivity main = signIn("9700000004");
        drawerRow(main, 0);
        GiftcardHistoryActivity history = follow(main, GiftcardHistoryActivity.class);
        TextView message = history.findViewById(R.id.txtGiftCardMessage);
        // The empty-state message becomes visible only after the backend's empty reply, so its
        // visibility is polled first.
        await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(history.getString(R.string.did_not_place_request), message.getText().toString());

        // Going offline after the first visit makes the next opening of history show the
        // connection dialog.
        shadowOf((ConnectivityManager) history.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawerRow(main, 0);
        follow(main, GiftcardHistoryActivity.class);
        assertEquals(history.getString(R.string.check_connection), dialogText());
    }
}
