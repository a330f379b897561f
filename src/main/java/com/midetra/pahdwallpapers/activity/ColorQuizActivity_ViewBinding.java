/*
 * Connects ColorQuizActivity to its layout. The constructor looks up each required view in the
 * source hierarchy and stores it in the matching activity field. For the back arrow and the
 * sixteen color buttons it also installs a click listener that forwards to one activity method. It
 * keeps its own reference to each of those seventeen clickable views so that unbind can detach
 * their listeners later. unbind may run once, after construction. It nulls every activity field,
 * removes the listeners, then clears target so that a second call fails.
 */
package com.midetra.pahdwallpapers.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midetra.pahdwallpapers.R;

/**
 * T is bounded by ColorQuizActivity, so the constructor can write the activity's view fields and
 * call its click methods directly.
 */
public class ColorQuizActivity_ViewBinding<T extends ColorQuizActivity> implements Unbinder {
  /**
   * This is the activity whose fields get filled. It doubles as the flag unbind checks, since it
   * becomes null only at the end of unbind.
   */
  protected T target;

  /**
   * This view is kept only so unbind can clear the back arrow's listener. Each private View field
   * below plays the same role for one color button.
   */
  private View viewImgBackList;

  private View viewBtnAqua;

  private View viewBtnPink;

  private View viewBtnNaviBlue;

  private View viewBtnRed;

  private View viewBtnSilver;

  private View viewBtnOlive;

  private View viewBtnPurple;

  private View viewBtnTeal;

  private View viewBtnGreen;

  private View viewBtnMaroon;

  private View viewBtnGrey;

  private View viewBtnLime;

  private View viewBtnBlue;

  private View viewBtnYellow;

  private View viewBtnBlack;

  private View viewBtnPeatch;

  @UiThread
  public ColorQuizActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. Each view is first fetched as a plain View,
    // so it can be both cast into the typed field and given a listener.
    View view;
    target.textQuestion = Utils.findRequiredViewAsType(source, R.id.textQuestion, "field 'textQuestion'", TextView.class);
    target.chooseBtn = Utils.findRequiredViewAsType(source, R.id.chooseBtn, "field 'chooseBtn'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Clickable views use a two-step lookup. The untyped view is kept for the listener and for
    // unbind, while castView checks that it really is an ImageView before storing it in the
    // activity.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    viewImgBackList = view;
    // The anonymous listener captures target, keeping the activity reachable until unbind removes
    // the listener. DebouncingOnClickListener filters out rapid repeated clicks, so a quick double
    // tap reaches onclickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickBack();
      }
    });
    // Views without a handler need only a typed lookup and are not remembered in a private field.
    target.layoutSlide = Utils.findRequiredViewAsType(source, R.id.layoutSlide, "field 'layoutSlide'", LinearLayout.class);
    target.layoutQuestion = Utils.findRequiredViewAsType(source, R.id.layoutQuestion, "field 'layoutQuestion'", LinearLayout.class);
    target.txtRightAns = Utils.findRequiredViewAsType(source, R.id.txtRightAns, "field 'txtRightAns'", TextView.class);
    target.txtCurruntProgrss = Utils.findRequiredViewAsType(source, R.id.txtCurruntProgrss, "field 'txtCurruntProgrss'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.txtMax = Utils.findRequiredViewAsType(source, R.id.txtMax, "field 'txtMax'", TextView.class);
    // From here each color button follows one pattern: a required lookup, a cast to ImageView,
    // storing the view, then a debounced listener calling that button's method. For example,
    // tapping btnAqua calls onclickAqa and tapping btnNaviBlue calls onclickbtnNaviBlue.
    view = Utils.findRequiredView(source, R.id.btnAqua, "field 'btnAqua' and method 'onclickAqa'");
    target.btnAqua = Utils.castView(view, R.id.btnAqua, "field 'btnAqua'", ImageView.class);
    viewBtnAqua = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickAqa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPink, "field 'btnPink' and method 'onclickPink'");
    target.btnPink = Utils.castView(view, R.id.btnPink, "field 'btnPink'", ImageView.class);
    viewBtnPink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickPink();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNaviBlue, "field 'btnNaviBlue' and method 'onclickbtnNaviBlue'");
    target.btnNaviBlue = Utils.castView(view, R.id.btnNaviBlue, "field 'btnNaviBlue'", ImageView.class);
    viewBtnNaviBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnNaviBlue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRed, "field 'btnRed' and method 'onclickbtnRed'");
    target.btnRed = Utils.castView(view, R.id.btnRed, "field 'btnRed'", ImageView.class);
    viewBtnRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnRed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSilver, "field 'btnSilver' and method 'onclickbtnSilver'");
    target.btnSilver = Utils.castView(view, R.id.btnSilver, "field 'btnSilver'", ImageView.class);
    viewBtnSilver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnSilver();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOlive, "field 'btnOlive' and method 'onclickbtnOlive'");
    target.btnOlive = Utils.castView(view, R.id.btnOlive, "field 'btnOlive'", ImageView.class);
    viewBtnOlive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnOlive();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPurple, "field 'btnPurple' and method 'onclickbtnPurple'");
    target.btnPurple = Utils.castView(view, R.id.btnPurple, "field 'btnPurple'", ImageView.class);
    viewBtnPurple = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnPurple();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTeal, "field 'btnTeal' and method 'onclickbtnTeal'");
    target.btnTeal = Utils.castView(view, R.id.btnTeal, "field 'btnTeal'", ImageView.class);
    viewBtnTeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnTeal();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGreen, "field 'btnGreen' and method 'onclickbtnGreen'");
    target.btnGreen = Utils.castView(view, R.id.btnGreen, "field 'btnGreen'", ImageView.class);
    viewBtnGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnGreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMaroon, "field 'btnMaroon' and method 'onclickbtnMaroon'");
    target.btnMaroon = Utils.castView(view, R.id.btnMaroon, "field 'btnMaroon'", ImageView.class);
    viewBtnMaroon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnMaroon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGrey, "field 'btnGrey' and method 'onclickbtnGrey'");
    target.btnGrey = Utils.castView(view, R.id.btnGrey, "field 'btnGrey'", ImageView.class);
    viewBtnGrey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnGrey();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLime, "field 'btnLime' and method 'onclickbtnLime'");
    target.btnLime = Utils.castView(view, R.id.btnLime, "field 'btnLime'", ImageView.class);
    viewBtnLime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnLime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBlue, "field 'btnBlue' and method 'onclickbtnBlue'");
    target.btnBlue = Utils.castView(view, R.id.btnBlue, "field 'btnBlue'", ImageView.class);
    viewBtnBlue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnBlue();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYellow, "field 'btnYellow' and method 'onclickbtnYellow'");
    target.btnYellow = Utils.castView(view, R.id.btnYellow, "field 'btnYellow'", ImageView.class);
    viewBtnYellow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnYellow();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBlack, "field 'btnBlack' and method 'onclickbtnBlack'");
    target.btnBlack = Utils.castView(view, R.id.btnBlack, "field 'btnBlack'", ImageView.class);
    viewBtnBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnBlack();
      }
    });
    // This is the last of the sixteen color buttons. Adding a button means adding a private View
    // field, a block like this one, and both a field null and a listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.btnPeatch, "field 'btnPeatch' and method 'onclickbtnPeatch'");
    target.btnPeatch = Utils.castView(view, R.id.btnPeatch, "field 'btnPeatch'", ImageView.class);
    viewBtnPeatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnPeatch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local means the null check and the field writes below use the same
    // reference.
    T target = this.target;
    // A second unbind hits this check, because the final step sets target to null. Unbinding twice
    // therefore throws IllegalStateException on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every activity field lets the view hierarchy be collected even if the activity
    // object itself is still referenced.
    target.textQuestion = null;
    target.chooseBtn = null;
    target.layoutMain = null;
    target.txtAppbarList = null;
    target.imgBackList = null;
    target.layoutSlide = null;
    target.layoutQuestion = null;
    target.txtRightAns = null;
    target.txtCurruntProgrss = null;
    target.simpleProgressBar = null;
    target.txtMax = null;
    target.btnAqua = null;
    target.btnPink = null;
    target.btnNaviBlue = null;
    target.btnRed = null;
    target.btnSilver = null;
    target.btnOlive = null;
    target.btnPurple = null;
    target.btnTeal = null;
    target.btnGreen = null;
    target.btnMaroon = null;
    target.btnGrey = null;
    target.btnLime = null;
    target.btnBlue = null;
    target.btnYellow = null;
    target.btnBlack = null;
    target.btnPeatch = null;

    // Removing each listener drops the reference it captured to target; the cached view is then
    // nulled too. These calls rely on the constructor having completed, since otherwise a cached
    // view could still be null here.
    viewImgBackList.setOnClickListener(null);
    viewImgBackList = null;
    viewBtnAqua.setOnClickListener(null);
    viewBtnAqua = null;
    viewBtnPink.setOnClickListener(null);
    viewBtnPink = null;
    viewBtnNaviBlue.setOnClickListener(null);
    viewBtnNaviBlue = null;
    viewBtnRed.setOnClickListener(null);
    viewBtnRed = null;
    viewBtnSilver.setOnClickListener(null);
    viewBtnSilver = null;
    viewBtnOlive.setOnClickListener(null);
    viewBtnOlive = null;
    viewBtnPurple.setOnClickListener(null);
    viewBtnPurple = null;
    viewBtnTeal.setOnClickListener(null);
    viewBtnTeal = null;
    viewBtnGreen.setOnClickListener(null);
    viewBtnGreen = null;
    viewBtnMaroon.setOnClickListener(null);
    viewBtnMaroon = null;
    viewBtnGrey.setOnClickListener(null);
    viewBtnGrey = null;
    viewBtnLime.setOnClickListener(null);
    viewBtnLime = null;
    viewBtnBlue.setOnClickListener(null);
    viewBtnBlue = null;
    viewBtnYellow.setOnClickListener(null);
    viewBtnYellow = null;
    viewBtnBlack.setOnClickListener(null);
    viewBtnBlack = null;
    viewBtnPeatch.setOnClickListener(null);
    viewBtnPeatch = null;
    // target is cleared last, so from now on any further unbind throws instead of touching the
    // fields again.
    this.target = null;
  }
}
