/*
 * Connects InputParentCodeActivity's title, back image, submit button, code field and invite text
 * to views under a source view, and routes back and submit taps to onclickBack and onclickSubmit.
 * The constructor must finish before the activity reads these fields. unbind then clears the
 * fields and both listeners, and a second unbind throws.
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

public class InputParentCodeActivity_ViewBinding<T extends InputParentCodeActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach the listeners set on them.
   */
  private View imgBackListView;

  private View txtSubmitView;

  @UiThread
  public InputParentCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // findRequiredView throws when the id is absent under source, so a missing view fails at bind
    // time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'onclickSubmit'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    // Debouncing keeps a double tap from calling onclickSubmit twice, which would otherwise send
    // the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickSubmit();
      }
    });
    // castView checks the type, so the view bound here may be any TextView, including an EditText.
    target.editYourCode = Utils.findRequiredViewAsType(source, R.id.editYourCode, "field 'editYourCode'", TextView.class);
    target.txtInviteYourFriend = Utils.findRequiredViewAsType(source, R.id.txtInviteYourFriend, "field 'txtInviteYourFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of repeating the cleanup.
    this.target = null;

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtSubmit = null;
    target.editYourCode = null;
    target.txtInviteYourFriend = null;

    // Removing the listeners drops their references to the target, so the views no longer reach
    // the activity.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
