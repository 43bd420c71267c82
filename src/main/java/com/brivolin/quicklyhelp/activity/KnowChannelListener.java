/*
 * Fills the channel grid on the supplementary information screen from the server's channel list. A
 * parsed reply with code 0 gets a three-column grid layout, a new adapter stored on the activity,
 * and a click listener sharing the same list, so taps change the very items the adapter displays.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.GridLayoutManager;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.AdChannelAdapter;
import com.brivolin.quicklyhelp.bean.KnowChannelBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

class KnowChannelListener implements Response.Listener<String> {
    final SupplementaryInformationActivity activity;

    KnowChannelListener(SupplementaryInformationActivity supplementaryInformationActivity) {
        this.activity = supplementaryInformationActivity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "knowChannelRequest:" + response);
        KnowChannelBean knowChannelBean = JsonUtil.fromJson(response, KnowChannelBean.class);
        // A reply that fails to parse or carries a nonzero code leaves the grid as it was.
        if (knowChannelBean != null && knowChannelBean.getCode() == 0) {
            List<KnowChannelBean.DataBean> recyclerViewData = knowChannelBean.getData();
            this.activity.recyclerview.setLayoutManager(new GridLayoutManager(this.activity, 3));
            this.activity.channelAdapter = new AdChannelAdapter(this.activity, recyclerViewData);
            this.activity.channelAdapter.setListener(new ChannelClickListener(this, recyclerViewData));
            this.activity.recyclerview.setAdapter(this.activity.channelAdapter);
        }
    }
}
