/*
 * Connects GiftcardHistoryActivity's annotated fields to the views in its layout, routes taps on
 * the back image to backClick, and undoes both in unbind. Each lookup requires the id to exist
 * with the expected view type and fails otherwise. The back view is kept in imgBackListView so
 * unbind can detach its click listener before clearing the fields.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class GiftcardHistoryActivity_ViewBinding<T extends GiftcardHistoryActivity> implements Unbinder {
  protected T target;

  private View imgBackListView;

  @UiThread
  public GiftcardHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.txtGiftCardMessage = Utils.findRequiredViewAsType(source, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
    target.layoutbg = Utils.findRequiredViewAsType(source, R.id.layoutbg, "field 'layoutbg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'backClick'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // The debouncing listener filters out repeated rapid clicks, so a quick double tap calls
    // backClick only once and finish is not requested twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; because target is cleared at the end, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.txtGiftCardMessage = null;
    target.layoutbg = null;
    target.imgBackList = null;
    target.txtAppbarList = null;

    // Clearing the listener drops the back view's reference to the anonymous listener and, through
    // it, to the activity.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
