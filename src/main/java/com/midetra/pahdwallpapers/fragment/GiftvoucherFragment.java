/*
 * Hosts the gift voucher screen, whose two tabs swap a child fragment between the gift card list
 * and the redemption history. onCreateView binds the views, sets the title, shows the stored
 * balance and opens the list tab. A click on either tab text view calls showGiftCards or
 * showGiftcardHistory; each restyles both tabs and passes a new fragment and a tag to
 * replaceFragment, which works on the child fragment manager. onResume shows the balance again.
 */
package com.midetra.pahdwallpapers.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;

public class GiftvoucherFragment extends Fragment {
    private static final String TAG = "NewGiftcardWouchar";

    @BindView(R.id.txtGiftVouchar)
    TextView txtGiftVouchar;

    @BindView(R.id.txtHistory)
    TextView txtHistory;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtPoint)
    TextView txtPoint;


    Unbinder unbinder;


    @OnClick(R.id.txtGiftVouchar)
    public void onclickGiftVouchar() {
        showGiftCards();
    }

    @OnClick(R.id.txtHistory)
    public void onclickHistory() {
        showGiftcardHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_giftcard_wouchar, container, false);
        unbinder = ButterKnife.bind(this, view);

        txtAppbarList.setText("Gift Vouchar");
        txtPoint.setVisibility(View.VISIBLE);
        // The balance is shown as its stored string; onResume sets it again so the value is
        // current after returning from another screen.
        txtPoint.setText(Application.preferences.getNetBalance());
        // The list tab is the default; this runs after binding because it styles the bound tab
        // views.
        showGiftCards();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        txtPoint.setText(Application.preferences.getNetBalance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void showGiftCards() {


        // The selected tab gets black_fill_bg and the other gets black_bg; the text is white on
        // both.
        txtGiftVouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtGiftVouchar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_fill_bg));
        txtHistory.setTextColor(getResources().getColor(R.color.colorWhite));
        txtHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_bg));

        // The tag passed here is TaskBanner's simple name, and replaceFragment uses it to find or
        // pop an existing entry.
        replaceFragment(new GiftCrdFragment(), TaskBanner.class.getSimpleName());
    }


    private void showGiftcardHistory() {

        txtHistory.setTextColor(getResources().getColor(R.color.colorWhite));
        txtHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_fill_bg));
        txtGiftVouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtGiftVouchar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_bg));
        replaceFragment(new GiftCardHistoryFragmnet(), GiftCardHistoryFragmnet.class.getSimpleName());


    }

    /**
     * Picks the tab from the fragment's tag; a null fragment is ignored and an unmatched tag
     * changes nothing.
     */
    private void updateAppbar(Fragment fragment) {
        if (null == fragment)
            return;
        String currentTab = fragment.getTag().toString();

        if (currentTab.equals(GiftCrdFragment.class.getSimpleName())) {
            showGiftCards();
        } else if (currentTab.equals(GiftCardHistoryFragmnet.class.getSimpleName())) {
            showGiftcardHistory();
        }
    }

    /**
     * Avoids stacking duplicates. It first pops back to the entry named tag, keeping that entry
     * because the flag is 0. It adds a new entry only if nothing was popped and no fragment has
     * this tag. E.g. tapping History while it is on top pops nothing but finds it by tag, so the
     * new fragment is dropped; tapping the list tab then pops History off and also commits
     * nothing.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        final FragmentManager fm = getChildFragmentManager();
        final boolean popped = fm.popBackStackImmediate(tag, 0);
        final Fragment currentFragment = fm.findFragmentByTag(tag);
        if (!popped && currentFragment == null) {
            final FragmentTransaction transaction = fm.beginTransaction();

            transaction.replace(R.id.content, fragment, tag);
            transaction.addToBackStack(tag);
            transaction.commit();

        }
    }
}
