/*
 * Row click handler for RechargeAdapter: it notifies the optional itemClickListener, then moves
 * the selected flag to the clicked option.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

import com.brivolin.quicklyhelp.bean.RechargeBean;

/**
 * ItemClickListener
 */
class RechargeClickListener implements View.OnClickListener {
    final int position;
    final RechargeAdapter adapter;

    RechargeClickListener(RechargeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, position);
        }
        // All flags are cleared first so that exactly one option stays selected; rows show this
        // only when they are next rebound.
        for (RechargeBean.DataBean option : adapter.data) {
            option.setSelected(false);
        }
        adapter.data.get(position).setSelected(true);
    }
}
