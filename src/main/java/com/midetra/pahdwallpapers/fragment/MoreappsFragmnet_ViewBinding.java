/*
 * Binds MoreappsFragmnet's single RecyclerView field to the view with that id in the given root,
 * and clears it in unbind. A second unbind throws because target is already null.
 */
package com.midetra.pahdwallpapers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class MoreappsFragmnet_ViewBinding<T extends MoreappsFragmnet> implements Unbinder {
  protected T target;

  @UiThread
  public MoreappsFragmnet_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming 'recycler_view1' if the layout lacks this id.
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
