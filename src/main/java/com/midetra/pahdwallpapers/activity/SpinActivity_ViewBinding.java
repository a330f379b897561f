/*
 * Connects a SpinActivity to its layout. The constructor finds four required views in the source
 * root (the back image, title text, points text and ad container), assigns them to the activity's
 * fields, and sends back-image clicks to onclickBack. unbind reverses this and may run only once.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class SpinActivity_ViewBinding<T extends SpinActivity> implements Unbinder {
  protected T target;

  /**
   * Held here so that unbind can detach the listener, which holds a reference to target, after the
   * activity's field has been cleared.
   */
  private View imgBackListView;

  @UiThread
  public SpinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back image serves both a field and a click method, so it is found once as a plain View
    // and then cast, rather than found with findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtPoint1 = Utils.findRequiredViewAsType(source, R.id.txtPoint1, "field 'txtPoint1'", TextView.class);
    target.layoutViewAdd = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'layoutViewAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call sets target to null, so a second unbind throws here instead of clearing
    // anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.txtPoint1 = null;
    target.layoutViewAdd = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
