/*
 * Links LoginActivity's annotated fields to the views in its layout and sends sign-in button
 * clicks to onclick; unbind undoes both and may run only once.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the sign-in button so unbind can detach the click listener it set.
   */
  private View view2131362124;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_login = Utils.findRequiredViewAsType(source, R.id.et_login, "field 'et_login'", EditText.class);
    // This lookup fails with an error built from the description string if the layout has no
    // sign-in button; the same view then fills the field and takes the listener.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'btn_signin' and method 'onclick'");
    target.btn_signin = Utils.castView(view, R.id.sign_in_button, "field 'btn_signin'", Button.class);
    view2131362124 = view;
    // The debouncing listener ignores a rapid second tap, so onclick runs once per press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.et_login = null;
    target.btn_signin = null;

    view2131362124.setOnClickListener(null);
    view2131362124 = null;

    this.target = null;
  }
}
