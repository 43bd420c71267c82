/*
 * Reacts to a tap in the channel grid by setting the activity's agreed flag, recording the tapped
 * channel's id, and leaving only that item checked.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.brivolin.quicklyhelp.adapter.AdChannelItemListener;
import com.brivolin.quicklyhelp.bean.KnowChannelBean;

import java.util.List;

class ChannelClickListener implements AdChannelItemListener {
    final KnowChannelListener outer;
    /**
     * The same list object the adapter was built with, so checked flags set here land on the items
     * the adapter holds.
     */
    final List channelData;

    ChannelClickListener(KnowChannelListener channelListener, List list) {
        this.outer = channelListener;
        this.channelData = list;
    }

    @Override
    public void onItemClick(View v, int pos) {
        this.outer.activity.agreed = true;
        this.outer.activity.channelId = ((KnowChannelBean.DataBean) this.channelData.get(pos)).getId();
        // only the clicked channel stays checked
        for (KnowChannelBean.DataBean databean : (List<KnowChannelBean.DataBean>) this.channelData) {
            databean.setCheckable(false);
        }
        ((KnowChannelBean.DataBean) this.channelData.get(pos)).setCheckable(true);
    }
}
