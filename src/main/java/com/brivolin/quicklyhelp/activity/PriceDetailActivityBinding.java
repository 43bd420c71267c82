/*
 * View binding for the price detail screen: the constructor looks up each layout view by id and
 * assigns it to the matching activity field, and unbind clears those fields again. The target is
 * kept so unbind can reach it; after unbind it is null, so a second unbind throws instead of
 * silently passing.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class PriceDetailActivityBinding<T extends PriceDetailActivity> implements Unbinder {
  protected T target;

  protected PriceDetailActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view has another type, so a layout change surfaces at bind time.
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_distance = finder.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.distance_price = finder.findRequiredViewAsType(source, R.id.distance_price, "field 'distance_price'", TextView.class);
    target.weight_price = finder.findRequiredViewAsType(source, R.id.weight_price, "field 'weight_price'", TextView.class);
    target.total_price = finder.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
    target.charge_standard = finder.findRequiredViewAsType(source, R.id.charge_standard, "field 'charge_standard'", TextView.class);
    target.pay_amount = finder.findRequiredViewAsType(source, R.id.pay_amount, "field 'pay_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_title = null;
    target.activity_back = null;
    target.tv_type = null;
    target.tv_distance = null;
    target.tv_weight = null;
    target.distance_price = null;
    target.weight_price = null;
    target.total_price = null;
    target.charge_standard = null;
    target.pay_amount = null;

    // Dropping the target releases the activity and marks these bindings as cleared for the check
    // above.
    this.target = null;
  }
}
