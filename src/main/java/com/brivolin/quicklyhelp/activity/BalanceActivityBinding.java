/*
 * Binds the views of a BalanceActivity layout into its fields and later clears them. The
 * constructor looks up each required view by resource id through the Finder and casts it to the
 * declared widget type. unbind nulls the same fields and drops the target, so it can run only once
 * after construction.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class BalanceActivityBinding<T extends BalanceActivity> implements Unbinder {
  protected T target;

  protected BalanceActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.withdraw_record = finder.findRequiredViewAsType(source, R.id.withdraw_record, "field 'withdraw_record'", TextView.class);
    // The view with id balance lands in the field tv_balance, so the resource id and the field
    // name differ here.
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.balance, "field 'tv_balance'", TextView.class);
    target.ll_withdraw = finder.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'll_withdraw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.activity_back = null;
    target.activity_title = null;
    target.withdraw_record = null;
    target.tv_balance = null;
    target.ll_withdraw = null;

    this.target = null;
  }
}
