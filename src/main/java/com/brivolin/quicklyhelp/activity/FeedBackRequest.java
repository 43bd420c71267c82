/*
 * Volley string request that posts feedback. The text is fixed when the request is built and sent
 * as "content", while the "authorization" header reads activity.userToken only when Volley asks
 * for headers.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class FeedBackRequest extends StringRequest {
    final FeedBackActivity activity;
    /**
     * Captured once in the constructor, so later edits to the input do not change a request
     * already queued.
     */
    final String content;

    FeedBackRequest(FeedBackActivity feedBackActivity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String content) {
        super(method, url, listener, errorListener);
        this.activity = feedBackActivity;
        this.content = content;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("content",content);
        return map;
    }
}
