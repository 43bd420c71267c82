/*
 * Binds the withdrawal progress screen's back button, title, account, amount and complete views
 * into the target activity's fields through the Finder.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class WithDrawProcessBinder<T extends WithDrawProcessActivity> implements Unbinder {
  protected T target;

  protected WithDrawProcessBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    // The id account fills the field tv_account, the one binding here whose field name differs
    // from its id.
    target.tv_account = finder.findRequiredViewAsType(source, R.id.account, "field 'tv_account'", TextView.class);
    target.amount = finder.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.complete = finder.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbind is allowed once; a repeat call throws because target is already null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
