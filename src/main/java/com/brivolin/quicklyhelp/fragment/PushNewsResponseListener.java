/*
 * Receives the push-news response for MyFragment and only logs the raw body; it does not parse the
 * result or update any view or field.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

//消息推送
class PushNewsResponseListener implements Response.Listener<String> {
    final MyFragment fragment;

    PushNewsResponseListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "pushNewsRequest:" + response);
    }
}
