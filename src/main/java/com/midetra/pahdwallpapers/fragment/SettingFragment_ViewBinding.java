/*
 * Binds the settings screen's views to a SettingFragment and routes taps on them to its handler
 * methods. The constructor looks up fourteen views by id in the inflated layout and writes each
 * into a field on the target. Ten of them are LinearLayout rows, each given a click listener that
 * calls one fragment method. The other four are text views with no listener. unbind reverses all
 * of this once: it clears the target's fields, detaches every listener and then drops the target.
 */
package com.midetra.pahdwallpapers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null here as meaning the bindings are
   * already cleared, so a second unbind call throws.
   */
  protected T target;

  /**
   * Each private View field keeps the untyped view that got a click listener, apart from the typed
   * field on the target, so unbind can still reach the view to detach its listener after the
   * target's fields are nulled.
   */
  private View viewLayoutSupport;

  private View viewLayoutRate;

  private View viewLayoutShare;

  private View viewLayoutCredit;

  private View viewLayoutFriendlist;

  private View viewLayoutLogout;

  private View viewLayoutTicket;

  private View viewLayoutWapsupport;

  private View viewLayoutGifthistory;

  private View viewLayoutMoreApps;

  @UiThread
  public SettingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused by each block: find the view once, cast it into the target's field,
    // keep the raw reference for unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_support, "field 'layout_support' and method 'onclickSupport'");
    // castView throws if the view with this id is not a LinearLayout, so the layout must declare
    // this row as one.
    target.layout_support = Utils.castView(view, R.id.layout_support, "field 'layout_support'", LinearLayout.class);
    viewLayoutSupport = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap runs
    // onclickSupport once. The anonymous class captures target, which is why the constructor
    // parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "field 'layout_rate' and method 'onclickRateUs'");
    target.layout_rate = Utils.castView(view, R.id.layout_rate, "field 'layout_rate'", LinearLayout.class);
    viewLayoutRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share' and method 'onclickShare'");
    target.layout_share = Utils.castView(view, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    viewLayoutShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "field 'layout_credit' and method 'onclickCreditHistoryt'");
    target.layout_credit = Utils.castView(view, R.id.layout_credit, "field 'layout_credit'", LinearLayout.class);
    viewLayoutCredit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickCreditHistoryt();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_friendlist, "field 'layout_friendlist' and method 'onclickFriendList'");
    target.layout_friendlist = Utils.castView(view, R.id.layout_friendlist, "field 'layout_friendlist'", LinearLayout.class);
    viewLayoutFriendlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'onclickLogout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    viewLayoutLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickLogout();
      }
    });
    // These four TextViews are found and typed in one call. They get no listener and so no private
    // View field; unbind only nulls them.
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txt_wappsupport = Utils.findRequiredViewAsType(source, R.id.txt_wappsupport, "field 'txt_wappsupport'", TextView.class);
    target.txtPoint1 = Utils.findRequiredViewAsType(source, R.id.txtPoint1, "field 'txtPoint1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_ticket, "field 'layout_ticket' and method 'onclikcRiseaTicket'");
    target.layout_ticket = Utils.castView(view, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    viewLayoutTicket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclikcRiseaTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wapsupport, "field 'layout_wapsupport' and method 'onclickWhatsup'");
    target.layout_wapsupport = Utils.castView(view, R.id.layout_wapsupport, "field 'layout_wapsupport'", LinearLayout.class);
    viewLayoutWapsupport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickWhatsup();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gifthistory, "field 'layout_gifthistory' and method 'onclickgift_history'");
    target.layout_gifthistory = Utils.castView(view, R.id.layout_gifthistory, "field 'layout_gifthistory'", LinearLayout.class);
    viewLayoutGifthistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickgift_history();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMoreApps, "field 'layoutMoreApps' and method 'onclick_moreapps'");
    target.layoutMoreApps = Utils.castView(view, R.id.layoutMoreApps, "field 'layoutMoreApps'", LinearLayout.class);
    viewLayoutMoreApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick_moreapps();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor assigned, both the ten clickable rows and the four text
    // views, so the target no longer references the old layout.
    target.layout_support = null;
    target.layout_rate = null;
    target.layout_share = null;
    target.layout_credit = null;
    target.layout_friendlist = null;
    target.layout_logout = null;
    target.textEmail = null;
    target.txtName = null;
    target.txt_wappsupport = null;
    target.txtPoint1 = null;
    target.layout_ticket = null;
    target.layout_wapsupport = null;
    target.layout_gifthistory = null;
    target.layoutMoreApps = null;

    // Each listener holds the captured target, so while a listener is still set, a view that stays
    // reachable would keep the fragment reachable too. Detaching it before dropping the field
    // breaks that link.
    viewLayoutSupport.setOnClickListener(null);
    viewLayoutSupport = null;
    viewLayoutRate.setOnClickListener(null);
    viewLayoutRate = null;
    viewLayoutShare.setOnClickListener(null);
    viewLayoutShare = null;
    viewLayoutCredit.setOnClickListener(null);
    viewLayoutCredit = null;
    viewLayoutFriendlist.setOnClickListener(null);
    viewLayoutFriendlist = null;
    viewLayoutLogout.setOnClickListener(null);
    viewLayoutLogout = null;
    viewLayoutTicket.setOnClickListener(null);
    viewLayoutTicket = null;
    viewLayoutWapsupport.setOnClickListener(null);
    viewLayoutWapsupport = null;
    viewLayoutGifthistory.setOnClickListener(null);
    viewLayoutGifthistory = null;
    viewLayoutMoreApps.setOnClickListener(null);
    viewLayoutMoreApps = null;

    // Cleared last. The null check at the start of unbind relies on this value, so a repeated call
    // fails fast instead of running into the already-nulled View fields.
    this.target = null;
  }
}
