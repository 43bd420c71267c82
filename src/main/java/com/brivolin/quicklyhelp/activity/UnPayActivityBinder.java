/*
 * Binds the views of the unpaid-order screen onto the activity's fields and clears them again. The
 * constructor looks up each view by id in source through the ButterKnife Finder and casts it to
 * the field's type. unbind sets each of those fields to null and then drops the target, so it may
 * run only once.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class UnPayActivityBinder<T extends UnPayActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  protected T target;

  /**
   * Every lookup is required and they run in field order. A layout that lacks an id, or holds a
   * view of another class, makes construction throw, and fields assigned before the failure stay
   * set.
   */
  protected UnPayActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted third argument only names the field in the message a failed lookup produces.
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.imageview = finder.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.ll_shipping_address = finder.findRequiredViewAsType(source, R.id.ll_shipping_address, "field 'll_shipping_address'", LinearLayout.class);
    target.shipping_address = finder.findRequiredViewAsType(source, R.id.shipping_address, "field 'shipping_address'", TextView.class);
    target.shipping_door_num = finder.findRequiredViewAsType(source, R.id.shipping_door_num, "field 'shipping_door_num'", TextView.class);
    target.shipper = finder.findRequiredViewAsType(source, R.id.shipper, "field 'shipper'", TextView.class);
    target.ll_receiver_adress = finder.findRequiredViewAsType(source, R.id.ll_receiver_adress, "field 'll_receiver_adress'", LinearLayout.class);
    target.receiver_adress = finder.findRequiredViewAsType(source, R.id.receiver_adress, "field 'receiver_adress'", TextView.class);
    target.receiver_door_num = finder.findRequiredViewAsType(source, R.id.receiver_door_num, "field 'receiver_door_num'", TextView.class);
    target.receiver = finder.findRequiredViewAsType(source, R.id.receiver, "field 'receiver'", TextView.class);
    target.ll_weight = finder.findRequiredViewAsType(source, R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
    target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.tv_goods_weight = finder.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tv_goods_weight'", TextView.class);
    target.ll_distribution_tools = finder.findRequiredViewAsType(source, R.id.ll_distribution_tools, "field 'll_distribution_tools'", LinearLayout.class);
    target.tv_distribution_tools = finder.findRequiredViewAsType(source, R.id.tv_distribution_tools, "field 'tv_distribution_tools'", TextView.class);
    target.ll_pickup_time = finder.findRequiredViewAsType(source, R.id.ll_pickup_time, "field 'll_pickup_time'", LinearLayout.class);
    target.pickup_time = finder.findRequiredViewAsType(source, R.id.pickup_time, "field 'pickup_time'", TextView.class);
    target.ll_remarks = finder.findRequiredViewAsType(source, R.id.ll_remarks, "field 'll_remarks'", LinearLayout.class);
    target.tv_remarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    // This field is bound to the id distance, not tv_distance, so a change to the layout id must
    // follow the id rather than the field name.
    target.tv_distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'tv_distance'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.rl_submit = finder.findRequiredViewAsType(source, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails at once with this exception instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list must match the bound fields one for one, so a newly bound view needs a line both
    // here and in the constructor.
    target.activity_title = null;
    target.activity_back = null;
    target.imageview = null;
    target.ll_shipping_address = null;
    target.shipping_address = null;
    target.shipping_door_num = null;
    target.shipper = null;
    target.ll_receiver_adress = null;
    target.receiver_adress = null;
    target.receiver_door_num = null;
    target.receiver = null;
    target.ll_weight = null;
    target.ll_root = null;
    target.tv_goods_weight = null;
    target.ll_distribution_tools = null;
    target.tv_distribution_tools = null;
    target.ll_pickup_time = null;
    target.pickup_time = null;
    target.ll_remarks = null;
    target.tv_remarks = null;
    target.tv_distance = null;
    target.price = null;
    target.submit = null;
    target.rl_submit = null;

    // Dropping the target is what makes the null check above fire on any later call.
    this.target = null;
  }
}
