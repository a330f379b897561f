/*
 * Connects QuizActivity's fields to its layout. The constructor finds each view by id in source,
 * casts it to the field's type and stores it on target. It also attaches a click listener to the
 * back image that calls onclickBack. unbind undoes all of this by clearing every field and the
 * listener. unbind may run only once, because a second call finds target null and throws.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

public class QuizActivity_ViewBinding<T extends QuizActivity> implements Unbinder {
  /**
   * Kept until unbind so the bindings can be cleared; null afterwards marks this binder as spent.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the back image.
   */
  private View imgBackListView;

  @UiThread
  public QuizActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is absent from
    // source or the view has a different type.
    target.txtCurruntProgrss = Utils.findRequiredViewAsType(source, R.id.txtCurruntProgrss, "field 'txtCurruntProgrss'", TextView.class);
    target.txtquiznote = Utils.findRequiredViewAsType(source, R.id.txtquiznote, "field 'txtquiznote'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.txtMax = Utils.findRequiredViewAsType(source, R.id.txtMax, "field 'txtMax'", TextView.class);
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'textQuestion'", TextView.class);
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.myRadioGroup, "field 'myRadioGroup'", RadioGroup.class);
    target.AnsA = Utils.findRequiredViewAsType(source, R.id.AnsA, "field 'AnsA'", RadioButton.class);
    target.AnsB = Utils.findRequiredViewAsType(source, R.id.AnsB, "field 'AnsB'", RadioButton.class);
    target.AnsC = Utils.findRequiredViewAsType(source, R.id.AnsC, "field 'AnsC'", RadioButton.class);
    target.AnsD = Utils.findRequiredViewAsType(source, R.id.AnsD, "field 'AnsD'", RadioButton.class);
    target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.chooseBtn, "field 'chooseBtn'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.layout_progress = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'layout_progress'", LinearLayout.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Fetched as a plain View first so the same reference can hold the listener and then be cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    // ButterKnife's debouncing listener passes the click to the activity's back handler, which
    // finishes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclickBack();
      }
    });
    target.layoutSlide = Utils.findRequiredViewAsType(source, R.id.layoutSlide, "field 'layoutSlide'", LinearLayout.class);
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layoutQuestion, "field 'layoutQuestion'", LinearLayout.class);
    target.txtRightAns = Utils.findRequiredViewAsType(source, R.id.txtRightAns, "field 'txtRightAns'", TextView.class);
    target.txtQue = Utils.findRequiredViewAsType(source, R.id.txtQue, "field 'txtQue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise go on to use cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtCurruntProgrss = null;
    target.txtquiznote = null;
    target.simpleProgressBar = null;
    target.txtMax = null;
    target.textQuestion = null;
    target.myRadioGroup = null;
    target.AnsA = null;
    target.AnsB = null;
    target.AnsC = null;
    target.AnsD = null;
    target.chooseBtn = null;
    target.layoutMain = null;
    target.layout_progress = null;
    target.txtAppbarList = null;
    target.imgBackList = null;
    target.layoutSlide = null;
    target.layoutQuestion = null;
    target.txtRightAns = null;
    target.txtQue = null;

    // Removing the listener ensures the back image no longer calls into the activity after
    // unbinding.
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    this.target = null;
  }
}
