/*
 * Links MoreappsActivity's annotated fields to the views in its layout and sends taps on the back
 * image to onclickBack; unbind clears the fields and the listener and may run only once.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class MoreappsActivity_ViewBinding<T extends MoreappsActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back image so unbind can detach the click listener it set.
   */
  private View view2131361962;

  @UiThread
  public MoreappsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an error built from the description string if imgBackList is missing; the found
    // view is both cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131361962 = view;
    // The debouncing listener ignores rapid repeat taps, so onclickBack runs once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    // Both lookups are required and fail if the layout lacks the id.
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.recycler_view1 = null;

    view2131361962.setOnClickListener(null);
    view2131361962 = null;

    this.target = null;
  }
}
