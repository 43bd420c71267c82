/*
 * ButterKnife-style view binder for the IncreaseReward screen. The constructor looks up each
 * layout view by its resource id and writes it into the matching field of the target. Unbind later
 * clears those same fields and drops the target. Create the binder only after the layout exists;
 * unbind may be called once.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class IncreaseRewardActivityUnbinder<T extends IncreaseReward> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each lookup is required. If a view with that id is missing, or is not of the given class, the
   * finder throws and binding stops at that field; the quoted field description goes into the
   * message.
   */
  protected IncreaseRewardActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.starting_address = finder.findRequiredViewAsType(source, R.id.starting_address, "field 'starting_address'", TextView.class);
    target.starting_detaile_address = finder.findRequiredViewAsType(source, R.id.starting_detaile_address, "field 'starting_detaile_address'", TextView.class);
    target.end_address = finder.findRequiredViewAsType(source, R.id.end_address, "field 'end_address'", TextView.class);
    target.end_detaile_address = finder.findRequiredViewAsType(source, R.id.end_detaile_address, "field 'end_detaile_address'", TextView.class);
    target.pick_up_time = finder.findRequiredViewAsType(source, R.id.pick_up_time, "field 'pick_up_time'", TextView.class);
    target.order_num = finder.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.goods_type = finder.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
    target.pay_amount = finder.findRequiredViewAsType(source, R.id.pay_amount, "field 'pay_amount'", TextView.class);
    target.remarks = finder.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.cancel_order = finder.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancel_order'", TextView.class);
    target.shipper_name = finder.findRequiredViewAsType(source, R.id.shipper_name, "field 'shipper_name'", TextView.class);
    target.shipper_phone = finder.findRequiredViewAsType(source, R.id.shipper_phone, "field 'shipper_phone'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // This is the only editable field. The other bound views are text labels, apart from the back
    // layout.
    target.et_reward_amount = finder.findRequiredViewAsType(source, R.id.et_reward_amount, "field 'et_reward_amount'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_title = null;
    target.activity_back = null;
    target.starting_address = null;
    target.starting_detaile_address = null;
    target.end_address = null;
    target.end_detaile_address = null;
    target.pick_up_time = null;
    target.order_num = null;
    target.distance = null;
    target.goods_type = null;
    target.pay_amount = null;
    target.remarks = null;
    target.cancel_order = null;
    target.shipper_name = null;
    target.shipper_phone = null;
    target.name = null;
    target.phone = null;
    target.et_reward_amount = null;

    // Cleared last, after every view field on the target is null, which marks this binder as
    // spent.
    this.target = null;
  }
}
