package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Binds the change-pay-password screen's views; every id is required.
 */
public class ChangePayPasswordActivityUnbinder<T extends ChangePayPasswordActivity> implements Unbinder {
  protected T target;

  protected ChangePayPasswordActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.phone_number = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
    target.send_verification_code = finder.findRequiredViewAsType(source, R.id.send_verification_code, "field 'send_verification_code'", TextView.class);
    target.et_verification_code = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    target.next_step = finder.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.phone_number = null;
    target.send_verification_code = null;
    target.et_verification_code = null;
    target.next_step = null;

    this.target = null;
  }
}
