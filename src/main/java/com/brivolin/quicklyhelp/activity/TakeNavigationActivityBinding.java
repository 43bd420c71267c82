/*
 * Wires the views of TakeNavigationActivity's layout into its fields, and clears them again on
 * unbind. The constructor looks each view up by id in source through the Finder. The Finder fails
 * with an error naming the field when a required view is absent or of a different type. unbind
 * nulls the same fields and then the held target. Listeners in this package depend on these
 * fields, for example ll_root as the popup anchor, and activity_back, activity_title,
 * ll_reservation_countdown and rl_map_navigation when switching into pickup navigation.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.view.RushBuyCountDownTimerView;

public class TakeNavigationActivityBinding<T extends TakeNavigationActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, and null afterwards marks the binding as cleared.
   */
  protected T target;

  /**
   * Must run after the layout is in place on source, because every lookup is required. The quoted
   * field text in each call only feeds the error message.
   */
  protected TakeNavigationActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // activity_back is the back control that OrderActionClickListener hides in pickup-navigation
    // mode.
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    // The view id map_view differs from the field name mapView, and the view is bound as the AMap
    // MapView.
    target.mapView = finder.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.arrive_time = finder.findRequiredViewAsType(source, R.id.arrive_time, "field 'arrive_time'", TextView.class);
    target.consignor = finder.findRequiredViewAsType(source, R.id.consignor, "field 'consignor'", TextView.class);
    target.consignor_phone = finder.findRequiredViewAsType(source, R.id.consignor_phone, "field 'consignor_phone'", TextView.class);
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
    target.next_step = finder.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_goods_photo = finder.findRequiredViewAsType(source, R.id.ll_goods_photo, "field 'll_goods_photo'", LinearLayout.class);
    target.rl_arrive = finder.findRequiredViewAsType(source, R.id.rl_arrive, "field 'rl_arrive'", RelativeLayout.class);
    target.ll_reservation_countdown = finder.findRequiredViewAsType(source, R.id.ll_reservation_countdown, "field 'll_reservation_countdown'", LinearLayout.class);
    // ll_root is the anchor passed to showAtLocation for both popups in this package.
    target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_increase_reward = finder.findRequiredViewAsType(source, R.id.ll_increase_reward, "field 'll_increase_reward'", LinearLayout.class);
    target.increase_reward = finder.findRequiredViewAsType(source, R.id.increase_reward, "field 'increase_reward'", TextView.class);
    target.cancel_order = finder.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancel_order'", TextView.class);
    target.rl_map_navigation = finder.findRequiredViewAsType(source, R.id.rl_map_navigation, "field 'rl_map_navigation'", RelativeLayout.class);
    // reservation_countdown is bound as RushBuyCountDownTimerView, so the layout must use that
    // class at this id or construction fails.
    target.reservation_countdown = finder.findRequiredViewAsType(source, R.id.reservation_countdown, "field 'reservation_countdown'", RushBuyCountDownTimerView.class);
    target.ll_phone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    // A new bound view needs its lookup here and a matching null assignment in unbind.
    target.iv_consignor_icon = finder.findRequiredViewAsType(source, R.id.iv_consignor_icon, "field 'iv_consignor_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.mapView = null;
    target.arrive_time = null;
    target.consignor = null;
    target.consignor_phone = null;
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
    target.next_step = null;
    target.recyclerview = null;
    target.ll_goods_photo = null;
    target.rl_arrive = null;
    target.ll_reservation_countdown = null;
    target.ll_root = null;
    target.ll_increase_reward = null;
    target.increase_reward = null;
    target.cancel_order = null;
    target.rl_map_navigation = null;
    target.reservation_countdown = null;
    target.ll_phone = null;
    target.iv_consignor_icon = null;

    // Clearing target last is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
