/*
 * Wires GiftCrdFragment's recycler_view1 field to the RecyclerView with that id under the given
 * root, and clears it on unbind. unbind nulls the field and then the target, so a second call
 * throws IllegalStateException.
 */
package com.midetra.pahdwallpapers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class GiftCrdFragment_ViewBinding<T extends GiftCrdFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GiftCrdFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view1 = null;

    this.target = null;
  }
}
