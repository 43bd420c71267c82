/*
 * Handles a tap in WeightAdapter. It notifies the listener if one is set, marks only the tapped
 * weight as checked, and asks the list to redraw.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

import com.brivolin.quicklyhelp.bean.WeightBean;

class WeightClickListener implements View.OnClickListener {
    final WeightAdapter adapter;
    final int position;

    WeightClickListener(WeightAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
           adapter. listener.onItemClick(v, position);
        }
        // Clearing all flags first leaves a single checked weight. For position 2 of three, the
        // flags end as false, false, true.
        for (WeightBean.DataBean bean : adapter.weights) {
            bean.setCheckable(false);
        }
        adapter.weights.get(position).setCheckable(true);
        adapter.notifyDataSetChanged();
    }
}
