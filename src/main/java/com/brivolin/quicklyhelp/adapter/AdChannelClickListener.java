/*
 * Row click handler for AdChannelAdapter: it forwards the position to the adapter's listener when
 * one is set, then makes the clicked channel the single checked one.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

import com.brivolin.quicklyhelp.bean.KnowChannelBean;

/**
 * ItemClickListener
 */
class AdChannelClickListener implements View.OnClickListener {
    final int position;
    final AdChannelAdapter adapter;

    AdChannelClickListener(AdChannelAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(view, position);
        }
        // Every flag is cleared first so exactly one channel stays checked; notifyDataSetChanged
        // then rebinds all rows to show it.
        for (KnowChannelBean.DataBean channel : adapter.channels) {
            channel.setCheckable(false);
        }
        adapter.channels.get(position).setCheckable(true);
        adapter.notifyDataSetChanged();

    }
}
