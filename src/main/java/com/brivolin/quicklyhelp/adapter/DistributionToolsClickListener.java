/*
 * Handles a tap in DistributionToolsAdapter. It notifies the adapter's listener, if one is set,
 * and then flags only the tapped item as checkable, clearing the flag on all other items.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

import com.brivolin.quicklyhelp.bean.DistributionToolsBean;

class DistributionToolsClickListener implements View.OnClickListener {
    final DistributionToolsAdapter adapter;
    final int position;

    DistributionToolsClickListener(DistributionToolsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
           adapter. listener.onItemClick(v, position);
        }
        // Resetting the flags before setting one leaves exactly one item flagged.
        for (DistributionToolsBean.DataBean bean : adapter.items) {
            bean.setCheckable(false);
        }
        adapter.items.get(position).setCheckable(true);
    }
}
