/*
 * Connects a TaskBanner's layout to its fields and click handlers. The constructor finds eighteen
 * views by id and assigns each to a field on the target. Thirteen of them, all LinearLayouts, also
 * get a debounced click listener that calls a matching TaskBanner method. The rest are two
 * RelativeLayouts, two TextViews and one LinearLayout, which are only assigned. unbind must run at
 * most once after construction: it nulls all eighteen fields, removes the thirteen listeners and
 * clears the target reference.
 */
package com.midetra.pahdwallpapers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
  /**
   * Held between construction and unbind. unbind sets it to null at its end and checks it at its
   * start, so a second call throws IllegalStateException.
   */
  protected T target;

  /**
   * There is one private View field for each view that got a listener, thirteen in all. Keeping
   * the view here rather than reading it from the target lets unbind remove listeners regardless
   * of what the target's fields now hold.
   */
  private View viewLayoutFblike;

  private View viewLayoutColorquiz;

  private View viewLayoutCoinflip;

  private View viewLayoutMathquiz;

  private View viewBtnDailyCheckIn;

  private View viewLayoutHotoffer;

  private View viewQuiz;

  private View viewLayoutTodayoffer;

  private View viewLayoutRateus;

  private View viewLayoutWhatsapp;

  private View viewLayoutYoutube;

  private View viewLayoutVerify;

  private View viewBtnInviteEarn;

  @UiThread
  public TaskBanner_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable. Each clickable block reassigns it, copies it into both the typed target
    // field and the matching private field, and only then attaches the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_fblike, "field 'layout_fblike' and method 'onclickFab'");
    target.layout_fblike = Utils.castView(view, R.id.layout_fblike, "field 'layout_fblike'", LinearLayout.class);
    viewLayoutFblike = view;
    // Rapid repeat taps are swallowed by the debouncing listener, so onclickFab runs once per
    // burst. The listener keeps the final target parameter, which is what ties the view to the
    // fragment until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickFab();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_colorquiz, "field 'layout_colorquiz' and method 'onclick_quiz'");
    target.layout_colorquiz = Utils.castView(view, R.id.layout_colorquiz, "field 'layout_colorquiz'", LinearLayout.class);
    viewLayoutColorquiz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_quiz();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coinflip, "field 'layout_coinflip' and method 'onclickflip'");
    target.layout_coinflip = Utils.castView(view, R.id.layout_coinflip, "field 'layout_coinflip'", LinearLayout.class);
    viewLayoutCoinflip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickflip();
      }
    });
    // txtpoint2 is looked up and cast in one step and has no click handler, so it needs no private
    // View field.
    target.txtpoint2 = Utils.findRequiredViewAsType(source, R.id.txtpoint2, "field 'txtpoint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_mathquiz, "field 'layout_mathquiz' and method 'onclickmath'");
    target.layout_mathquiz = Utils.castView(view, R.id.layout_mathquiz, "field 'layout_mathquiz'", LinearLayout.class);
    viewLayoutMathquiz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickmath();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn' and method 'onclickbtnDailyCheckIn'");
    target.btnDailyCheckIn = Utils.castView(view, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", LinearLayout.class);
    viewBtnDailyCheckIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbtnDailyCheckIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_hotoffer, "field 'layout_hotoffer' and method 'onclickGames'");
    target.layout_hotoffer = Utils.castView(view, R.id.layout_hotoffer, "field 'layout_hotoffer'", LinearLayout.class);
    viewLayoutHotoffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickGames();
      }
    });
    // The view with id Quiz is bound to the method named onclick, while layout_colorquiz above
    // goes to onclick_quiz. Changing either id or method name here changes which handler a tap
    // reaches.
    view = Utils.findRequiredView(source, R.id.Quiz, "field 'Quiz' and method 'onclick'");
    target.Quiz = Utils.castView(view, R.id.Quiz, "field 'Quiz'", LinearLayout.class);
    viewQuiz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_todayoffer, "field 'layout_todayoffer' and method 'onclickbtnTodayOffer'");
    target.layout_todayoffer = Utils.castView(view, R.id.layout_todayoffer, "field 'layout_todayoffer'", LinearLayout.class);
    viewLayoutTodayoffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbtnTodayOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rateus, "field 'layout_rateus' and method 'onclickbtnRateUs'");
    target.layout_rateus = Utils.castView(view, R.id.layout_rateus, "field 'layout_rateus'", LinearLayout.class);
    viewLayoutRateus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickbtnRateUs();
      }
    });
    // btnFbShare is typed as a LinearLayout but gets no listener here, unlike the other
    // LinearLayout buttons. Its click behaviour, if any, must come from elsewhere.
    target.btnFbShare = Utils.findRequiredViewAsType(source, R.id.btnFbShare, "field 'btnFbShare'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_whatsapp, "field 'layout_whatsapp' and method 'onclickWhatsUpShare'");
    target.layout_whatsapp = Utils.castView(view, R.id.layout_whatsapp, "field 'layout_whatsapp'", LinearLayout.class);
    viewLayoutWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickWhatsUpShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_youtube, "field 'layout_youtube' and method 'onclickYouTube'");
    target.layout_youtube = Utils.castView(view, R.id.layout_youtube, "field 'layout_youtube'", LinearLayout.class);
    viewLayoutYoutube = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickYouTube();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_verify, "field 'layout_verify' and method 'onclickInputFriendCode'");
    target.layout_verify = Utils.castView(view, R.id.layout_verify, "field 'layout_verify'", LinearLayout.class);
    viewLayoutVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickInputFriendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteEarn, "field 'btnInviteEarn' and method 'onclickEarn'");
    target.btnInviteEarn = Utils.castView(view, R.id.btnInviteEarn, "field 'btnInviteEarn'", LinearLayout.class);
    viewBtnInviteEarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickEarn();
      }
    });
    // The last three lookups are display-only: two RelativeLayouts and a TextView with no
    // handlers. Each throws if its id is missing or the view has another type.
    target.layoutFbShare = Utils.findRequiredViewAsType(source, R.id.layoutFbShare, "field 'layoutFbShare'", RelativeLayout.class);
    target.layoutAllButton = Utils.findRequiredViewAsType(source, R.id.layoutAllButton, "field 'layoutAllButton'", RelativeLayout.class);
    target.txtMesgaeBalance = Utils.findRequiredViewAsType(source, R.id.txtMesgaeBalance, "field 'txtMesgaeBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is cleared here, including the five views that have no
    // listener, so the TaskBanner keeps no reference into the detached layout.
    target.layout_fblike = null;
    target.layout_colorquiz = null;
    target.layout_coinflip = null;
    target.txtpoint2 = null;
    target.layout_mathquiz = null;
    target.btnDailyCheckIn = null;
    target.layout_hotoffer = null;
    target.Quiz = null;
    target.layout_todayoffer = null;
    target.layout_rateus = null;
    target.btnFbShare = null;
    target.layout_whatsapp = null;
    target.layout_youtube = null;
    target.layout_verify = null;
    target.btnInviteEarn = null;
    target.layoutFbShare = null;
    target.layoutAllButton = null;
    target.txtMesgaeBalance = null;

    // Each private view loses its listener before its own reference is dropped. A listener left in
    // place would keep the captured target reachable from any view that outlives the binding.
    viewLayoutFblike.setOnClickListener(null);
    viewLayoutFblike = null;
    viewLayoutColorquiz.setOnClickListener(null);
    viewLayoutColorquiz = null;
    viewLayoutCoinflip.setOnClickListener(null);
    viewLayoutCoinflip = null;
    viewLayoutMathquiz.setOnClickListener(null);
    viewLayoutMathquiz = null;
    viewBtnDailyCheckIn.setOnClickListener(null);
    viewBtnDailyCheckIn = null;
    viewLayoutHotoffer.setOnClickListener(null);
    viewLayoutHotoffer = null;
    viewQuiz.setOnClickListener(null);
    viewQuiz = null;
    viewLayoutTodayoffer.setOnClickListener(null);
    viewLayoutTodayoffer = null;
    viewLayoutRateus.setOnClickListener(null);
    viewLayoutRateus = null;
    viewLayoutWhatsapp.setOnClickListener(null);
    viewLayoutWhatsapp = null;
    viewLayoutYoutube.setOnClickListener(null);
    viewLayoutYoutube = null;
    viewLayoutVerify.setOnClickListener(null);
    viewLayoutVerify = null;
    viewBtnInviteEarn.setOnClickListener(null);
    viewBtnInviteEarn = null;

    // Done last so the guard at the top of unbind sees a cleared binding. A repeat call then
    // throws instead of dereferencing the private View fields, which are already null.
    this.target = null;
  }
}
