/*
 * Hosts the main screen: a drawer menu, four tabs (task, redeem, credit history, invite) and a
 * content area whose fragments share one back stack. onCreate wires the views, drawer list and tab
 * clicks, shows profile data from Application.preferences and opens the task tab. Each tab switch
 * goes through a show method that sets the title, highlights one tab label and calls
 * replaceFragment, which reuses a back-stack entry with the same class-name tag. Back presses and
 * onResume call updateAppbar so title and highlight follow the top fragment. onResume also rereads
 * the balance and requests a new interstitial ad.
 */
package com.midetra.pahdwallpapers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.midetra.pahdwallpapers.activity.FriendListActivity;
import com.midetra.pahdwallpapers.activity.GiftcardHistoryActivity;
import com.midetra.pahdwallpapers.activity.LoginActivity;
import com.midetra.pahdwallpapers.activity.ShowFeedbackActivity;
import com.midetra.pahdwallpapers.activity.SupportUsActivity;
import com.midetra.pahdwallpapers.fragment.CreaditHistoyFragment;
import com.midetra.pahdwallpapers.fragment.GiftCrdFragment;
import com.midetra.pahdwallpapers.fragment.InviteEarnFragmnet;
import com.midetra.pahdwallpapers.fragment.SettingFragment;
import com.midetra.pahdwallpapers.fragment.TaskBanner;
import com.midetra.pahdwallpapers.utils.PointUpdate;
import com.squareup.picasso.Picasso;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements PointUpdate {

    private static final String TAG = "MainActivity";

    LinearLayout redeemLayout, inviteLayout, taskLayout, creditLayout;
    TextView appbarTitle;
    TextView pointText, pointTextSecondary;
    CircularImageView profileImage;
    /**
     * Static and public, so the instance created by the most recent showFullscrennAdd call is
     * reachable through the class and is replaced on every resume.
     */
    public static PublisherInterstitialAd mInterstitialAd;
    /**
     * Holds the Parentcode extra of the intent that started this activity; showShare puts it
     * before the app link in the shared text.
     */
    public static String SendMessageFriedn;

    /**
     * Icons and labels are parallel arrays: entry i of each describes drawer row i, and the click
     * switch in onCreate maps the same index to an action, so all three must change together. Row
     * 6 has an empty label because getView replaces it with the WhatsApp support number.
     */
    int sliderIcons[] = {R.drawable.redeem_history, R.drawable.friend_list, R.drawable.rateus, R.drawable.support, R.drawable.tickit, R.drawable.share,
            R.drawable.whatsapp_support,
            R.drawable.log_out};
    String sliderTexts[] = {"Redeem History", "Friend List", "Rate Us", "Support", "Rise Ticket", "Share", "", "Logout"};
    ListView slideList;

    @BindView(R.id.txtTask)
    TextView txtTask;
    @BindView(R.id.txtCredit)
    TextView txtCredit;
    @BindView(R.id.txtinvite)
    TextView txtinvite;
    @BindView(R.id.txtReddem)
    TextView txtReddem;

    @BindView(R.id.textEmail)
    TextView textEmail;

    @BindView(R.id.txtName)
    TextView txtName;

    /**
     * Last balance passed to updatePoint; being static, it outlives this activity instance.
     */
    public static String point;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the task fragment, looked up by the tag replaceFragment gives it,
        // which is the class simple name "TaskBanner".
        TaskBanner fragment = (TaskBanner) getSupportFragmentManager().findFragmentByTag("TaskBanner");
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // A count of one means only the entry added by the first showTask remains; finishing here
        // keeps a back press from popping it and leaving the content area empty.
        if(getSupportFragmentManager().getBackStackEntryCount()==1){

            finish();
        } else {
            super.onBackPressed();
            // After the pop, the title and tab highlight are derived again from the fragment now
            // on top.
            updateAppbar(getSupportFragmentManager().findFragmentById(R.id.content));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this must stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Binding runs after setContentView so the annotated views already exist in the inflated
        // layout.
        ButterKnife.bind(MainActivity.this);
        SendMessageFriedn = getIntent().getStringExtra("Parentcode");
        inviteLayout = findViewById(R.id.layout_invite);
        taskLayout = findViewById(R.id.layout_taskmain);
        redeemLayout = findViewById(R.id.layout_redeem);
        creditLayout = findViewById(R.id.layout_credit);
        appbarTitle = findViewById(R.id.txtAppbar);
        pointText = findViewById(R.id.txtPoint);
        pointTextSecondary = findViewById(R.id.txtPoint1);
        slideList = findViewById(R.id.slideList);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final CustomSliderAdaptor adaptor;
        adaptor = new CustomSliderAdaptor(MainActivity.this, sliderIcons, sliderTexts);
        slideList.setAdapter(adaptor);
        // Positions follow the slider arrays: 0 redeem history, 1 friend list, 2 rate us, 3
        // support, 4 ticket, 5 share, 6 WhatsApp support, 7 logout; the drawer closes after any
        // tap.
        slideList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                switch (i) {
                    case 0:
                        showgiftcardhistory();
                        break;
                    case 1:
                        showFriendList();
                        break;
                    case 2:
                        showRateUs();
                        break;
                    case 3:
                        showSupport();
                        break;
                    case 4:
                        showRiseTicket();
                        break;
                    case 5:
                        showShare();
                        break;
                    case 6:
                        showwapsupport();
                        break;
                    case 7:
                        showLogout();
                        break;


                }
                DrawerLayout drawer = findViewById(R.id.drawer_layout);
                drawer.closeDrawer(Gravity.START);
            }
        });

        // This local is also captured by the profile click listener below, which closes the drawer
        // after opening settings.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Brings the toolbar's drawer indicator in line with the drawer's current open or closed
        // state.
        toggle.syncState();

        profileImage = findViewById(R.id.imageViewProfile);
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showsetting();
                drawer.closeDrawer(Gravity.START);
            }
        });

        // An empty photo URL loads the bundled logo.
        if (Application.preferences.getPhotoUrl().length() == 0) {
            Picasso.with(this).load(R.drawable.logo)
                    .placeholder(getResources().getDrawable(R.drawable.logo)).error(getResources().getDrawable(R.drawable.logo))
                    .into(profileImage);
        } else {
            Picasso.with(this).load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.logo)).error(getResources().getDrawable(R.drawable.logo))
                    .into(profileImage);
        }

        // The email view shows the stored login mobile number and the name view shows the stored
        // unique id.
        textEmail.setText(Application.preferences.getLogin_MBnumber());
        txtName.setText(Application.preferences.getUniqueId());
        // Opening the task tab here puts the first entry on the back stack, which onBackPressed
        // counts on when it sees a count of one.
        showTask();





        taskLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTask();
            }
        });
        inviteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showinvite();
            }
        });
        redeemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showgiftcard();
            }
        });
        creditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showcredit_history();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is reread from preferences on every resume, so a value saved while another
        // activity was in front appears here.
        pointText.setText(Application.preferences.getNetBalance());
        pointTextSecondary.setText(Application.preferences.getNetBalance());
        // Syncs the app bar with the top fragment; because that fragment already carries the tag,
        // replaceFragment adds no new transaction for it.
        updateAppbar(getSupportFragmentManager().findFragmentById(R.id.content));
        showFullscrennAdd();


    }

    /**
     * Shows at most one fragment per tag. If the tag is on the back stack, popBackStackImmediate
     * with flags 0 pops everything above that entry and keeps the entry, and the fragment passed
     * in is discarded. Otherwise a transaction replaces the content and records the tag on the
     * back stack. Example: with the stack [TaskBanner, GiftCrdFragment], choosing Task pops back
     * to [TaskBanner]; choosing Invite then gives [TaskBanner, InviteEarnFragmnet].
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction;

        if (!fragmentManager.popBackStackImmediate(tag, 0)) {

            // Keeps a second fragment from being added when one with this tag is present but the
            // pop did not reach it.
            if (fragmentManager.findFragmentByTag(tag) == null) {
                transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.content, fragment, tag);
                transaction.addToBackStack(tag);
                transaction.commit();

            }
        }
    }

    /**
     * Each show method sets the title, colours one of the four tab labels yellow and the others
     * white, then switches fragments using the class simple name as the tag. updateAppbar matches
     * on that same tag.
     */
    private void showTask() {
        appbarTitle.setText("Task");
        txtReddem.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorYellow));
        txtCredit.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
        replaceFragment(new TaskBanner(), TaskBanner.class.getSimpleName());
    }

    public void showgiftcard() {
        appbarTitle.setText("Redeem");
        txtReddem.setTextColor(getResources().getColor(R.color.colorYellow));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtCredit.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
        replaceFragment(new GiftCrdFragment(), GiftCrdFragment.class.getSimpleName());
    }

    private void showcredit_history() {
        appbarTitle.setText("Credit History");
        txtReddem.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtCredit.setTextColor(getResources().getColor(R.color.colorYellow));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
        replaceFragment(new CreaditHistoyFragment(), CreaditHistoyFragment.class.getSimpleName());
    }

    private void showSupport() {
        Intent intent = new Intent(MainActivity.this, SupportUsActivity.class);
        startActivity(intent);
    }

    private void showRateUs() {

        // Opens the stored app update link in whichever app handles the URL; the flags start it in
        // a new task without an animation.
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(Application.preferences.getAppUpdateLink()));
        rate.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(rate);

    }

    private void showFriendList() {
        Intent intent = new Intent(MainActivity.this, FriendListActivity.class);
        startActivity(intent);
    }

    private void showRiseTicket() {
        Intent intent = new Intent(MainActivity.this, ShowFeedbackActivity.class);
        startActivity(intent);
    }

    private void showShare() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the Parentcode extra followed directly by the stored app link, with
        // no separator between them.
        shareIntent.putExtra(
                Intent.EXTRA_TEXT, SendMessageFriedn + ""+ Application.preferences.getAppUpdateLink()
               );

        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Confirmation dialog built on a generic layout: the No button is made visible and OK is
     * relabelled Yes. Yes marks the session as logged out, clears the stored number, sets the
     * from-where flag to "1", opens LoginActivity and finishes this screen. No only dismisses the
     * dialog.
     */
    private void showLogout() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        final TextView txtMsg = dialog.findViewById(R.id.taxtMessage);
        TextView txtCancel = dialog.findViewById(R.id.txtNo);
        txtCancel.setVisibility(View.VISIBLE);
        txtMsg.setText(R.string.r_u_sure_logout);
        dialog.show();
        final TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Application.preferences.setIsLogin("logout");
                Application.preferences.setLogin_MBnumber("");
                Application.preferences.setIsFromWhwre("1");
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
                dialog.dismiss();
            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * PointUpdate callback: stores the new balance in the static field and shows it in both
     * balance views. It does not write to preferences, so the next onResume shows the stored
     * balance again.
     */
    @Override
    public void updatePoint(String point) {
        this.point = point;
        pointText.setText(point);
        pointTextSecondary.setText(point);
    }

    /**
     * Maps the top fragment's tag back to its tab show method. A null fragment or any other tag,
     * such as the settings fragment's, leaves the title and highlight unchanged.
     */
    private void updateAppbar(Fragment topFragment) {

        if (topFragment != null) {
            String tagName = topFragment.getTag().toString();
            if (tagName.equals(TaskBanner.class.getSimpleName())) {
                showTask();
            } else if (tagName.equals(GiftCrdFragment.class.getSimpleName())) {
                showgiftcard();
            } else if (tagName.equals(CreaditHistoyFragment.class.getSimpleName())) {
                showcredit_history();
            } else if (tagName.equals(InviteEarnFragmnet.class.getSimpleName())) {
                showinvite();
            }
        }
    }

    private void showinvite() {
        appbarTitle.setText("Invite");
        txtReddem.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtCredit.setTextColor(getResources().getColor(R.color.colorWhite));
        txtinvite.setTextColor(getResources().getColor(R.color.colorYellow));
        replaceFragment(new InviteEarnFragmnet(), InviteEarnFragmnet.class.getSimpleName());
    }

    private void showsetting() {
        appbarTitle.setText("Setting");
        txtReddem.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtCredit.setTextColor(getResources().getColor(R.color.colorYellow));
        txtinvite.setTextColor(getResources().getColor(R.color.colorWhite));
        replaceFragment(new SettingFragment(), SettingFragment.class.getSimpleName());
    }

    private void showgiftcardhistory() {
        Intent intent = new Intent(MainActivity.this, GiftcardHistoryActivity.class);
        startActivity(intent);
    }

    private void showFullscrennAdd() {
        Random random = new Random();
        // picks one of the five configured interstitial ad units at random
        int adIndex = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);
        // Example: nextInt(5) returning 3 selects getAdMobFulScreen4. Only a 4 reaches the final
        // else, so each of the five values picks its own unit.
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
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        if (!mInterstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

    }


    /**
     * Drawer list adapter over the parallel icon and label arrays. The row count comes from the
     * label array, so the icon array needs at least as many entries. getItem and getItemId return
     * placeholders because the click listener uses only the position.
     */
    private class CustomSliderAdaptor extends BaseAdapter {
        private final MainActivity mainActivity;
        private final int icons[];
        private final String texts[];

        public CustomSliderAdaptor(MainActivity mainActivity, int[] icons, String[] texts) {
            this.mainActivity = mainActivity;
            this.icons = icons;
            this.texts = texts;
        }

        @Override
        public int getCount() {
            return texts.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(mainActivity).inflate(R.layout.layout_custom_slider, null);
            TextView textView = view.findViewById(R.id.txtName);
            ImageView slideImage = view.findViewById(R.id.imgSlideVide);
            slideImage.setImageResource(icons[i]);
            textView.setText(texts[i]);
            // Row 6 shows the stored WhatsApp support number in italics, followed by a small green
            // caption line, built as HTML in place of its empty array label.
            if (i == 6) {

                textView.setText(Html.fromHtml("<i><font color=\"#000000\">" + Application.preferences.getwapp_support() + "</font></i><i><small><font color=\"#008000\"><br>( Whatsapp Support )</br></font></small></i>"));

            } else
                textView.setText(texts[i]);
            return view;
        }
    }

    /**
     * Returns a tinted copy of a drawable resource. mutate gives it its own state, so the filter
     * does not change other drawables loaded from the same resource. SRC_IN paints newColor only
     * where the icon has pixels, keeping its shape and transparency.
     */
    public Drawable changeDrawableColor(Context context, int icon, int newColor) {
        Drawable mDrawable = ContextCompat.getDrawable(context, icon).mutate();
        mDrawable.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        return mDrawable;
    }

    /**
     * Builds an smsto URI from the stored support number and limits the SENDTO intent to the
     * WhatsApp package, so only that app can handle it. The chooser is given an empty title.
     */
    private void showwapsupport() {
        String wapp_number = Application.preferences.getwapp_support();
        String url = "smsto:" + wapp_number;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

        intent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(intent, ""));
    }



}
