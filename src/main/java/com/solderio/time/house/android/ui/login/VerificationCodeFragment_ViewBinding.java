/*
 * Connects VerificationCodeFragment to its inflated layout. The constructor looks up the phone
 * label, code input and countdown label by id, assigns them to the fragment's fields, and attaches
 * click listeners that forward to onTimeTvClick and onBackBtnClick. The two clickable views are
 * kept so unbind can detach their listeners. A binding can be unbound once; afterwards the
 * fragment's view fields are null.
 */
package com.solderio.time.house.android.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solderio.time.house.android.widgets.verification.VerificationInputView;
import com.ralbetec.babybus.android.babytime.R;

public class VerificationCodeFragment_ViewBinding implements Unbinder {
  private VerificationCodeFragment target;

  private View timeTvView;

  private View backBtnView;

  @UiThread
  public VerificationCodeFragment_ViewBinding(final VerificationCodeFragment target, View source) {
    this.target = target;

    View view;
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", VerificationInputView.class);
    // The countdown label is both a field and a click target, so it is found once, cast for the
    // field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.time_tv, "field 'timeTv' and method 'onTimeTvClick'");
    target.timeTv = Utils.castView(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    timeTvView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a quick double tap triggers one resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeTvClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onBackBtnClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationCodeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneTv = null;
    target.codeEt = null;
    target.timeTv = null;

    timeTvView.setOnClickListener(null);
    timeTvView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
