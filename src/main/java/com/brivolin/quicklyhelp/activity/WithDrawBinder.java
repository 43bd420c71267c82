/*
 * Binds the withdrawal screen's six required views into the target activity's fields through the
 * Finder. Unbind only clears this binder's target.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class WithDrawBinder<T extends WithDrawActivity> implements Unbinder {
  protected T target;

  protected WithDrawBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.alipay_account = finder.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipay_account'", TextView.class);
    // withdraw_amount is later read by WithDrawRequest for the price and by
    // WithDrawResponseListener for the next screen's extra. It must therefore be bound before any
    // withdrawal is sent.
    target.withdraw_amount = finder.findRequiredViewAsType(source, R.id.withdraw_amount, "field 'withdraw_amount'", EditText.class);
    target.btn_withdraw = finder.findRequiredViewAsType(source, R.id.btn_withdraw, "field 'btn_withdraw'", TextView.class);
    target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind call finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
