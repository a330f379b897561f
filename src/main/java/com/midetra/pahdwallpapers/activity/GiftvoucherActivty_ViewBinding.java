/*
 * Connects GiftvoucherActivty's annotated fields to views in its layout and routes clicks on the
 * back image, mobile field and redeem text to onclickBack, onclick and onclcikRedeem. The
 * constructor looks up each view in source, casts it to the field's type and assigns it on target.
 * It also keeps the three clickable views in fields so unbind can later detach their listeners.
 * unbind clears every field and listener and nulls target, so a second call throws
 * IllegalStateException.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class GiftvoucherActivty_ViewBinding<T extends GiftvoucherActivty> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on the back image; the next two fields
   * do the same for the mobile field and the redeem text.
   */
  private View view2131361962;

  private View view2131362220;

  private View view2131362232;

  @UiThread
  public GiftvoucherActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so the layout and the activity's fields must stay in step.
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Lookup and cast are split here because the same view also gets a click listener; the
    // description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131361962 = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
    // double tap calls onclickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtFirstNname = Utils.findRequiredViewAsType(source, R.id.txtFirstNname, "field 'txtFirstNname'", EditText.class);
    target.txtLastNname = Utils.findRequiredViewAsType(source, R.id.txtLastNname, "field 'txtLastNname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtMobileNo, "field 'txtMobileNo' and method 'onclick'");
    target.txtMobileNo = Utils.castView(view, R.id.txtMobileNo, "field 'txtMobileNo'", EditText.class);
    view2131362220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.txt_upin = Utils.findRequiredViewAsType(source, R.id.txt_upin, "field 'txt_upin'", TextView.class);
    target.et_upin = Utils.findRequiredViewAsType(source, R.id.et_upin, "field 'et_upin'", EditText.class);
    target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtReddem, "field 'txtReddem' and method 'onclcikRedeem'");
    target.txtReddem = Utils.castView(view, R.id.txtReddem, "field 'txtReddem'", TextView.class);
    view2131362232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclcikRedeem();
      }
    });
    target.imgPaytmPaypal = Utils.findRequiredViewAsType(source, R.id.imgPaytmPaypal, "field 'imgPaytmPaypal'", ImageView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of working on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtFirstNname = null;
    target.txtLastNname = null;
    target.txtMobileNo = null;
    target.txt_upin = null;
    target.et_upin = null;
    target.img_info = null;
    target.txtReddem = null;
    target.imgPaytmPaypal = null;
    target.mobileNo = null;
    target.txtEmail = null;
    target.txtDescription = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // into the activity after unbind.
    view2131361962.setOnClickListener(null);
    view2131361962 = null;
    view2131362220.setOnClickListener(null);
    view2131362220 = null;
    view2131362232.setOnClickListener(null);
    view2131362232 = null;

    this.target = null;
  }
}
