package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Binds the cancelled-order screen's views; every id is required.
 */
public class CancelOrderSuccessActivityUnbinder<T extends CancelOrderSuccessActivity> implements Unbinder {
  protected T target;

  protected CancelOrderSuccessActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.order_num = finder.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.complete = finder.findRequiredViewAsType(source, R.id.complete, "field 'complete'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.order_num = null;
    target.price = null;
    target.complete = null;

    this.target = null;
  }
}
