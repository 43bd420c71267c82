/*
 * Logs failures of MyFragment's push-news request under the volleyerror tag; nothing on screen
 * changes and the fragment field is not read.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class PushNewsErrorListener implements Response.ErrorListener {
    final MyFragment fragment;
    PushNewsErrorListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
