/*
 * Binds the order detail screen's views onto the activity and releases them. The constructor
 * resolves each id in source through ButterKnife's Finder and casts it to the field's declared
 * type. unbind nulls the same fields and drops the target, so a later unbind throws.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class UserOrderDetailBinder<T extends UserOrderDetailActivity> implements Unbinder {
  protected T target;

  protected UserOrderDetailBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a mismatched view class throws, and fields set
    // before the failure stay assigned.
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.right_text = finder.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.order_status = finder.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.order_text = finder.findRequiredViewAsType(source, R.id.order_text, "field 'order_text'", TextView.class);
    target.order_num = finder.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.goods_type = finder.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
    target.pay_amount = finder.findRequiredViewAsType(source, R.id.pay_amount, "field 'pay_amount'", TextView.class);
    target.car_type = finder.findRequiredViewAsType(source, R.id.car_type, "field 'car_type'", TextView.class);
    target.car_info = finder.findRequiredViewAsType(source, R.id.car_info, "field 'car_info'", TextView.class);
    target.remarks = finder.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", TextView.class);
    target.receipt_time = finder.findRequiredViewAsType(source, R.id.receipt_time, "field 'receipt_time'", TextView.class);
    target.pick_up_goods_time = finder.findRequiredViewAsType(source, R.id.pick_up_goods_time, "field 'pick_up_goods_time'", TextView.class);
    target.arrive_time = finder.findRequiredViewAsType(source, R.id.arrive_time, "field 'arrive_time'", TextView.class);
    // pick_up_goods_time and pick_up_goods_time1 are separate ids bound to separate fields, so
    // editing one layout entry does not affect the other.
    target.pick_up_goods_time1 = finder.findRequiredViewAsType(source, R.id.pick_up_goods_time1, "field 'pick_up_goods_time1'", TextView.class);
    target.start_send_time = finder.findRequiredViewAsType(source, R.id.start_send_time, "field 'start_send_time'", TextView.class);
    // ll_time is the only LinearLayout bound here, activity_back is a RelativeLayout, and the rest
    // are TextViews, so the layout's view classes must match these.
    target.ll_time = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.finish_time = finder.findRequiredViewAsType(source, R.id.finish_time, "field 'finish_time'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the views were already released, and repeating unbind is treated as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Keep this list in step with the constructor so the activity holds no bound view after
    // unbind.
    target.activity_back = null;
    target.activity_title = null;
    target.right_text = null;
    target.order_status = null;
    target.order_text = null;
    target.order_num = null;
    target.distance = null;
    target.goods_type = null;
    target.pay_amount = null;
    target.car_type = null;
    target.car_info = null;
    target.remarks = null;
    target.receipt_time = null;
    target.pick_up_goods_time = null;
    target.arrive_time = null;
    target.pick_up_goods_time1 = null;
    target.start_send_time = null;
    target.ll_time = null;
    target.finish_time = null;

    // Dropping the target last arms the check above against a second unbind.
    this.target = null;
  }
}
