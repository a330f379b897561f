/*
 * Wires a ShowFeedbackActivity to its views. The constructor finds the app-bar title text and the
 * back image inside the given root view, stores them in the activity's fields, and sends
 * back-image clicks to oncliuckBack. unbind later undoes all of it.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class ShowFeedbackActivity_ViewBinding<T extends ShowFeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so that unbind can remove the click listener after the activity's field has
   * already been set to null.
   */
  private View imgBackListView;

  @UiThread
  public ShowFeedbackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'oncliuckBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.oncliuckBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.txtAppbarList = null;
    target.imgBackList = null;

    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
