/*
 * Wires AccountManagerFragment to its layout. The constructor looks up each required view in the
 * inflated source, casts the buttons to TextView and stores them in the fragment's fields. Clicks
 * on the three provider buttons and the password row are routed to onViewClicked. The clicked
 * views are also kept here so unbind can detach their listeners and drop every reference, after
 * which the instance cannot be unbound again.
 */
package com.solderio.time.house.android.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbetec.babybus.android.babytime.R;

public class AccountManagerFragment_ViewBinding implements Unbinder {


    /**
     * Reset to null by unbind, which is how a second unbind call is detected.
     */
    private AccountManagerFragment target;
    /**
     * Click views are held only so unbind can remove their listeners afterwards.
     */
    private View wechatBtnView;
    private View qqBtnView;
    private View passwordLayoutView;
    private View xiaomiBtnView;

    @UiThread
    public AccountManagerFragment_ViewBinding(AccountManagerFragment target, View source) {
      this.target = target;

        // findRequiredView throws when the id is absent from the layout, and the quoted
        // description names the field or method in that error.
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        target.showPasswordSet = Utils.findRequiredViewAsType(source, R.id.show_set, "field 'showPasswordSet'", TextView.class);
         View wechatBtnView = Utils.findRequiredView(source, R.id.bind_wechat_btn, "field 'bindWechatBtn' and method 'onViewClicked'");
        // castView checks the found view against TextView and fails with the given description if
        // it does not match.
        target.bindWechatBtn = Utils.castView(wechatBtnView, R.id.bind_wechat_btn, "field 'bindWechatBtn'", TextView.class);
         this.wechatBtnView = wechatBtnView;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, so a quick double tap does not start two bind requests.
        wechatBtnView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });

          View qqBtnView = Utils.findRequiredView(source, R.id.bind_qq_btn, "field 'bindQqBtn' and method 'onViewClicked'");
        target.bindQqBtn = Utils.castView(qqBtnView, R.id.bind_qq_btn, "field 'bindQqBtn'", TextView.class);
      this.qqBtnView = qqBtnView;
        qqBtnView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });


        target.xiaomiLayout=Utils.findRequiredView(source, R.id.xiaomi_layout, "field 'xiaomiLayout'");
        View xiaomiBtnView = Utils.findRequiredView(source, R.id.bind_xiaomi_btn, "field 'xiaomiBtn' and method 'onViewClicked'");
        target.xiaomiBtn = Utils.castView(xiaomiBtnView, R.id.bind_xiaomi_btn, "field 'xiaomiBtn'", TextView.class);
      this.xiaomiBtnView = xiaomiBtnView;
        xiaomiBtnView.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onViewClicked(p0);
          }
        });


      // The password row is looked up only for its click listener; no fragment field receives it,
      // so passwordLayoutView is its only reference.
      View passwordLayoutView = Utils.findRequiredView(source, R.id.set_password_layout, "method 'onViewClicked'");
      this.passwordLayoutView = passwordLayoutView;
      passwordLayoutView.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
           target.onViewClicked(p0);
         }
       });

    }

    @Override
    @CallSuper
    public void unbind() {
        AccountManagerFragment target = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rootView = null;
            target.showPasswordSet = null;
            target.bindWechatBtn = null;
            target.bindQqBtn = null;
            target.xiaomiLayout=null;
            target.xiaomiBtn = null;

            // Listeners are removed as well, because each anonymous listener captures the fragment
            // and would otherwise keep it reachable from the views.
            this.wechatBtnView.setOnClickListener((View.OnClickListener)null);
            this.wechatBtnView = null;

            this.qqBtnView.setOnClickListener((View.OnClickListener)null);
            this.qqBtnView = null;

            this.xiaomiBtnView.setOnClickListener((View.OnClickListener)null);
            this.xiaomiBtnView = null;

            this.passwordLayoutView.setOnClickListener((View.OnClickListener)null);
            this.passwordLayoutView = null;
        }
    }
}
