package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Binds the bind-account screen's views; every id is required.
 */
public class BindAccountActivityUnbinder<T extends BindAccountActivity> implements Unbinder {
  protected T target;

  protected BindAccountActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.alipay_account = finder.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipay_account'", EditText.class);
    target.tv_alipay_account = finder.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tv_alipay_account'", TextView.class);
    target.tv_submit = finder.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.alipay_account = null;
    target.tv_alipay_account = null;
    target.tv_submit = null;

    this.target = null;
  }
}
