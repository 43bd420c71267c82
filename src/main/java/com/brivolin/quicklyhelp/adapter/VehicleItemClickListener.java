/*
 * Runs the same steps as VehicleCheckBoxClickListener: it notifies the listener if set, leaves
 * only the tapped vehicle checked, and redraws the list.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

import com.brivolin.quicklyhelp.bean.VehicleBean;

class VehicleItemClickListener implements View.OnClickListener {
    final VehicleAdapter adapter;
    final int position;

    VehicleItemClickListener(VehicleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
           adapter. listener.onItemClick(v, position);
        }
        // With three vehicles and position 1, the flags end as false, true, false.
        // notifyDataSetChanged then redraws the rows so their check state follows the flags.
        for (VehicleBean.DataBean bean : adapter.vehicles) {
            bean.setCheckable(false);
        }
        adapter.vehicles.get(position).setCheckable(true);
        adapter.notifyDataSetChanged();
    }
}
