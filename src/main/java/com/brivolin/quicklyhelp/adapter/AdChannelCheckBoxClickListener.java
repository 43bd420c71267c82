/*
 * Handles a tap on one AdChannelAdapter row by first passing the view and position to the
 * adapter's listener, if one is set, and then marking that channel as the only checked one before
 * the list redraws.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

import com.brivolin.quicklyhelp.bean.KnowChannelBean;

class AdChannelCheckBoxClickListener implements View.OnClickListener {
    final AdChannelAdapter adapter;
    final int position;

    AdChannelCheckBoxClickListener(AdChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
        // Clearing every bean before setting one means a row tapped earlier loses its mark. With
        // three channels and position 2, the flags end as false, false, true.
        for (KnowChannelBean.DataBean bean : adapter.channels) {
            bean.setCheckable(false);
        }
        adapter.channels.get(position).setCheckable(true);
        adapter.notifyDataSetChanged();
    }
}
