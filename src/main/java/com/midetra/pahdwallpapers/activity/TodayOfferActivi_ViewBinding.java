/*
 * Binds the views of a TodayOfferActivi to its fields and sends clicks to its handlers, and unbind
 * undoes all of it. The constructor finds each view by id in the source view, casts it to the
 * field's type and stores it on the target. For the back image, the install button and the test
 * button it also sets a click listener and keeps the view so that unbind can remove that listener
 * later. unbind may run only once: it clears every field, removes the three listeners and drops
 * the target, and a second call throws.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class TodayOfferActivi_ViewBinding<T extends TodayOfferActivi> implements Unbinder {
  protected T target;

  /**
   * This field and the next two hold the views that got click listeners, kept only so unbind can
   * detach them.
   */
  private View view2131361962;

  private View view2131361857;

  private View view2131361878;

  @UiThread
  public TodayOfferActivi_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Finding and casting are done in two steps here because the plain view is also needed for the
    // listener; the description names both the field and the method for any failed lookup.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131361962 = view;
    // Each click passes through doClick, which calls onclickBack on the bound activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtInformtation = Utils.findRequiredViewAsType(source, R.id.txtInformtation, "field 'txtInformtation'", TextView.class);
    target.txtAdvertisetext = Utils.findRequiredViewAsType(source, R.id.txtAdvertisetext, "field 'txtAdvertisetext'", TextView.class);
    target.fl_adplaceholder = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'fl_adplaceholder'", FrameLayout.class);
    target.watch_video = Utils.findRequiredViewAsType(source, R.id.watch_video, "field 'watch_video'", TextView.class);
    target.layoutViewAdd = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'layoutViewAdd'", LinearLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAppInstall, "field 'btnAppInstall' and method 'onclickInstall'");
    target.btnAppInstall = Utils.castView(view, R.id.btnAppInstall, "field 'btnAppInstall'", Button.class);
    view2131361857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInstall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTest, "field 'btnTest' and method 'onclickTest'");
    target.btnTest = Utils.castView(view, R.id.btnTest, "field 'btnTest'", Button.class);
    view2131361878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeated call fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtInformtation = null;
    target.txtAdvertisetext = null;
    target.fl_adplaceholder = null;
    target.watch_video = null;
    target.layoutViewAdd = null;
    target.layoutMain = null;
    target.btnAppInstall = null;
    target.btnTest = null;

    // The listeners are removed before the view references are dropped, so the views keep no
    // listener that still points at the activity.
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131361857.setOnClickListener(null);
    view2131361857 = null;
    view2131361878.setOnClickListener(null);
    view2131361878 = null;

    this.target = null;
  }
}
