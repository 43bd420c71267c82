package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Binds the bound-phone screen's views; every id is required.
 */
public class BindPhoneNumberActivityUnbinder<T extends BindPhoneNumberActivity> implements Unbinder {
  protected T target;

  protected BindPhoneNumberActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.bind_phone_number = finder.findRequiredViewAsType(source, R.id.bind_phone_number, "field 'bind_phone_number'", TextView.class);
    target.complete = finder.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.bind_phone_number = null;
    target.complete = null;

    this.target = null;
  }
}
