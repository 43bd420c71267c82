/*
 * Broadcast handler that switches OrderFragment to helper mode on the finished tab and reloads
 * that list from page 1. It writes the fragment's fields directly, setting tabIndex 2 and
 * selectedTab finished_order together, so onResume and later tab clicks see the same state. The
 * fragment's views must still be bound when a broadcast arrives.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brivolin.quicklyhelp.R;

//更改title为帮客订单，选中已完成Tab
public class OrderFragmentReceiver extends BroadcastReceiver {

	public OrderFragmentReceiver(OrderFragment fragment) {
		this.fragment = fragment;
	}

	final OrderFragment fragment;

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.activity_title.setText("帮客订单");
		fragment.all_order.setTextColor(fragment.getResources().getColor(R.color.textColor));
		fragment.unfinish_order.setTextColor(fragment.getResources().getColor(R.color.textColor));
		fragment.finished_order.setTextColor(fragment.getResources().getColor(R.color.theme_color));
		fragment.cacel_order.setTextColor(fragment.getResources().getColor(R.color.textColor));
		fragment.complaint_order.setTextColor(fragment.getResources().getColor(R.color.textColor));
		fragment.tabIndex = 2;
		fragment.selectedTab ="finished_order";
		// Forcing helper mode without checking canSwitch lets this broadcast switch the identity.
		fragment.userMode = false;
		fragment.requestOrders("helper", 2);
	}
}
