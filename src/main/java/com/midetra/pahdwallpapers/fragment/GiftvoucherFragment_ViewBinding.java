/*
 * Wires GiftvoucherFragment's five bound views by id and sends clicks on the two tab text views to
 * onclickGiftVouchar and onclickHistory. The two clickable views are kept in fields so unbind can
 * remove their listeners after nulling the target's fields. A second unbind throws
 * IllegalStateException.
 */
package com.midetra.pahdwallpapers.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class GiftvoucherFragment_ViewBinding<T extends GiftvoucherFragment> implements Unbinder {
  protected T target;

  /**
   * The gift voucher tab view, kept only so unbind can remove its click listener.
   */
  private View view2131362207;

  /**
   * The history tab view, kept for the same reason.
   */
  private View view2131362208;

  @UiThread
  public GiftvoucherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method in the error ButterKnife raises if no view
    // has this id.
    view = Utils.findRequiredView(source, R.id.txtGiftVouchar, "field 'txtGiftVouchar' and method 'onclickGiftVouchar'");
    target.txtGiftVouchar = Utils.castView(view, R.id.txtGiftVouchar, "field 'txtGiftVouchar'", TextView.class);
    view2131362207 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGiftVouchar();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHistory, "field 'txtHistory' and method 'onclickHistory'");
    target.txtHistory = Utils.castView(view, R.id.txtHistory, "field 'txtHistory'", TextView.class);
    view2131362208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHistory();
      }
    });
    target.imgBackList = Utils.findRequiredViewAsType(source, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtGiftVouchar = null;
    target.txtHistory = null;
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.txtPoint = null;

    // Removing the listeners stops the views from holding a reference to the fragment.
    view2131362207.setOnClickListener(null);
    view2131362207 = null;
    view2131362208.setOnClickListener(null);
    view2131362208 = null;

    this.target = null;
  }
}
