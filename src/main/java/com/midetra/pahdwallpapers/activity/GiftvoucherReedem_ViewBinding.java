/*
 * Wires GiftvoucherReedem's list, title and back-image fields to views found under a source view,
 * and routes a tap on the back image to the target's onclickBack. The constructor sets the fields
 * and the listener, and unbind later clears both. Calls must go constructor first, then unbind at
 * most once.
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

public class GiftvoucherReedem_ViewBinding<T extends GiftvoucherReedem> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so unbind can remove the listener from the same view it was set on.
   */
  private View imgBackListView;

  @UiThread
  public GiftvoucherReedem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // The debouncing listener drops repeated taps that arrive together, so a quick double tap
    // calls onclickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here rather than
    // clearing an already-cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view1 = null;
    target.txtAppbarList = null;
    target.imgBackList = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
  }
}
