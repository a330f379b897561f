/*
 * Displays a list of friends in a RecyclerView, each row showing the first letter of the name, the
 * name and the email, with a randomly chosen banner ad and, with a one-in-two chance per creation,
 * a randomly chosen full-screen ad. onCreate binds the views and hands this activity to
 * FriendListImpl as its FriendListView, then starts the fetch. The view callbacks below open or
 * close the progress dialog and fill the list. The progressDialog field is shared by
 * showProgressDialog and hideProgressDialog, and adRequested limits each activity instance to one
 * interstitial request.
 */
package com.midetra.pahdwallpapers.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.midetra.pahdwallpapers.Application;
import com.midetra.pahdwallpapers.R;
import com.midetra.pahdwallpapers.fragment.friend_list.FriendListImpl;
import com.midetra.pahdwallpapers.fragment.friend_list.FriendListView;
import com.midetra.pahdwallpapers.models.FriendList;

import java.util.ArrayList;
import java.util.Random;

public class FriendListActivity extends Activity implements FriendListView {


    /**
     * Replaced by a new instance on every showFullscrennAdd call; the listener reads this field
     * rather than a local, so it always sees the latest instance.
     */
    PublisherInterstitialAd interstitialAd;
    /**
     * Set when the first load request goes out and never reset, so later showFullscrennAdd calls
     * in the same instance return before loading.
     */
    boolean adRequested = false;
    private static final String TAG = "FriendListActivity";
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;


    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    FriendListImpl friendListPresenter;
    ProgressDialog progressDialog;


    /**
     * Picks one of five interstitial ad unit ids from Application.preferences at random, builds a
     * fresh ad with it and requests it; the ad shows itself from onAdLoaded as soon as it arrives,
     * not at a chosen moment.
     */
    private void showFullscrennAdd() {

        Random r = new Random();
        // nextInt(5) yields 0 to 4: values 0 to 3 choose ad units 1 to 4, and 4 falls to the else
        // branch and ad unit 5.
        int adIndex = r.nextInt(5);

        interstitialAd = new PublisherInterstitialAd(this);
        if (adIndex == 0)
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        else if (adIndex == 1) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (adIndex == 2) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (adIndex == 3) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        }

        // Attached before loadAd below so the load result reaches this listener; failure and close
        // events are ignored.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdClosed() {
            }
        });


        // The instance was just created, so it is not loaded yet and in practice only adRequested
        // stops the request; a second call still replaces interstitialAd but loads nothing.
        if (adRequested || interstitialAd.isLoaded()) {
            return;
        }
        adRequested = true;
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Dismissing can throw IllegalArgumentException once the dialog's window is no longer
     * attached; that case is logged, any other exception is ignored, and the finally block always
     * clears the field so the next showProgressDialog starts fresh.
     */
    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ae) {
            ae.printStackTrace();
        } catch (Exception e) {

        } finally {
            progressDialog = null;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView or Android rejects them;
        // together with the fullscreen flag this hides both the title bar and the status bar.
        requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.friend_list);
        // Binding needs the inflated layout, so it comes after setContentView; it fills the
        // @BindView fields and wires onclickBack to imgBackList.
        ButterKnife.bind(this);
        txtAppbarList.setText("Friend List");
        layoutManager = new LinearLayoutManager(FriendListActivity.this);
        recycler_view1.setLayoutManager(layoutManager);
        // The activity is passed both as the Context and as the FriendListView that receives the
        // results.
        friendListPresenter = new FriendListImpl(FriendListActivity.this, this);
        friendListPresenter.getFriendList();


        Random random = new Random();
        // nextInt(2) returns 0 or 1, so the interstitial is attempted on about half of the
        // creations.
        int randomInt = random.nextInt(2);
        if (randomInt == 1) {
            showFullscrennAdd();
        }

        Random adRandom = new Random();
        // adIndex ranges from 0 to 3, so it selects banner units 1 to 4; for example, 2 selects
        // getAdMobBanner3.
        int adIndex = adRandom.nextInt(4);


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The friend_list layout must contain a LinearLayout with id layoutViewAdd, or addView
        // below fails on a null reference.
        LinearLayout layoutAdView = findViewById(R.id.layoutViewAdd);

        if (adIndex == 0)
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        else if (adIndex == 1) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (adIndex == 2) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (adIndex == 3) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        layoutAdView.addView(adView);

        // addTestDevice marks one device id so that requests from that device receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("92F15549171613E35B29BB8AF986DFCA")
                .build();
        adView.loadAd(adRequest);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();

    }

    /**
     * An empty list shows the refere_code message in place of the list. A non-empty list hides the
     * message and installs a new adapter, replacing any earlier one.
     */
    @Override
    public void showFriendList(ArrayList<FriendList> friendLists) {
        if (friendLists.size() > 0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            adapter = new RecyclerViewAdapter(FriendListActivity.this, friendLists);
            recycler_view1.setAdapter(adapter);
        } else {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.refere_code);

        }

    }

    /**
     * Creates a new dialog on each call and stores it in progressDialog; it cannot be cancelled by
     * back or an outside touch, so only hideProgressDialog closes it.
     */
    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Keeps a reference to the list it was given, and getItemCount follows that list's size.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        ArrayList<FriendList> friendList;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<FriendList> friendList) {
            this.friendList = friendList;
            this.context = context;

        }

        @Override
        public int getItemCount() {
            return (friendList.size());
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // A name such as "Sam" shows "S" in txtProfileFriend; sign-in sends no name, so an
            // empty name shows no letter.
            String firstLetter = friendList.get(position).getStrName().isEmpty() ? "" : String.valueOf(friendList.get(position).getStrName().charAt(0));
            holder.txtProfileFriend.setText(firstLetter);
            holder.txtName.setText(friendList.get(position).getStrName());
            holder.txtEmail.setText(friendList.get(position).getStrEmailId());


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Create a new View

            View itemView = LayoutInflater.from(context).inflate(R.layout.friend_list_item, parent, false);


            return new ViewHolder(itemView);
        }

        /**
         * Finds the three row text views once per inflated row, so binding a recycled row does not
         * search the view hierarchy again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtName;
            public TextView txtEmail;
            public TextView txtProfileFriend;

            public ViewHolder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                txtEmail = itemView.findViewById(R.id.txtEmail);
                txtProfileFriend = itemView.findViewById(R.id.txtProfileFriend);

            }
        }
    }

}
