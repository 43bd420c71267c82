/*
 * Handles the protocol text reply for the helper protocol screen; the protocolId it stores is
 * there for later calls on the activity.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.Html;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.ProtocolBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Shows the protocol text as HTML and keeps its id in protocolId.
 */
class HelperProtocolResponseListener implements Response.Listener<String> {
    final HelperProtocolActivity activity;

    HelperProtocolResponseListener(HelperProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "findDealRequest:" + response);
        ProtocolBean protocolBean = JsonUtil.fromJson(response, ProtocolBean.class);
        // A null parse, a non-zero code or missing data leaves both the text view and protocolId
        // untouched.
        if (protocolBean != null && protocolBean.getCode() == 0) {
            ProtocolBean.DataBean protocolData = protocolBean.getData();
            if (protocolData != null) {
                activity.protocolId = protocolData.getId();
                String content = protocolData.getContent();
                // Html.fromHtml renders the markup into styled text, so tags in content show as
                // formatting rather than as raw text.
                activity.protocol_content.setText(Html.fromHtml(content));
            }

        }
    }
}
