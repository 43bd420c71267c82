/*
 * Handles the about-us reply: parses it as AboutUsBean and, when the code is 0, puts the content
 * into the protocol text view.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.AboutUsBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class ProtocolAboutUsListener implements Response.Listener<String> {
    final ProtocolActivity activity;

    ProtocolAboutUsListener(ProtocolActivity act) {
        activity = act;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "aboutusRequest:" + s);
        AboutUsBean aboutUsBean = JsonUtil.fromJson(s, AboutUsBean.class);
        if (aboutUsBean != null && aboutUsBean.getCode() == 0) {
            AboutUsBean.DataBean dataBean = aboutUsBean.getData();
            // The content is set as plain text, unlike ProtocolDealListener, which renders its
            // content as HTML.
            activity.protocol_content.setText(dataBean.getContent());
        }
    }
}
