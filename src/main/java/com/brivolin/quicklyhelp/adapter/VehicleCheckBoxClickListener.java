/*
 * Handles a tap on a VehicleAdapter check box. It notifies the adapter's listener if one is set,
 * leaves only the tapped vehicle checked, then refreshes the list so every row redraws its state.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

import com.brivolin.quicklyhelp.bean.VehicleBean;

class VehicleCheckBoxClickListener implements View.OnClickListener {
    final VehicleAdapter adapter;
    final int position;

    VehicleCheckBoxClickListener(VehicleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
           adapter. listener.onItemClick(v, position);
        }
        // With four vehicles and position 0, the flags end as true, false, false, false.
        for (VehicleBean.DataBean bean : adapter.vehicles) {
            bean.setCheckable(false);
        }
        adapter.vehicles.get(position).setCheckable(true);
        adapter.notifyDataSetChanged();
    }
}
