/*
 * Handles the terms reply: on code 0 with data present it keeps the protocol id on the activity
 * and shows the content rendered from HTML.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.Html;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.ProtocolBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class ProtocolDealListener implements Response.Listener<String> {
    final ProtocolActivity activity;

    ProtocolDealListener(ProtocolActivity act) {
        activity = act;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "findDealRequest:" + s);
        ProtocolBean protocolBean = JsonUtil.fromJson(s, ProtocolBean.class);
        if (protocolBean != null && protocolBean.getCode() == 0) {
            ProtocolBean.DataBean dataBean = protocolBean.getData();
            if (dataBean != null) {
                // protocolId is set only on a successful reply with data, so a failed or empty
                // reply leaves the earlier value in place.
                activity.protocolId = dataBean.getId();
                String content = dataBean.getContent();
                activity.protocol_content.setText(Html.fromHtml(content));
            }
        }
    }
}
