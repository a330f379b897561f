/*
 * Butter Knife binder for MainActivity. The constructor looks up six TextViews in the source view
 * and assigns them to the activity's annotated fields, and unbind sets those fields back to null.
 */
package com.midetra.pahdwallpapers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has a different type, and the
    // quoted field name goes into that error.
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.txtCredit = Utils.findRequiredViewAsType(source, R.id.txtCredit, "field 'txtCredit'", TextView.class);
    target.txtinvite = Utils.findRequiredViewAsType(source, R.id.txtinvite, "field 'txtinvite'", TextView.class);
    target.txtReddem = Utils.findRequiredViewAsType(source, R.id.txtReddem, "field 'txtReddem'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTask = null;
    target.txtCredit = null;
    target.txtinvite = null;
    target.txtReddem = null;
    target.textEmail = null;
    target.txtName = null;

    this.target = null;
  }
}
