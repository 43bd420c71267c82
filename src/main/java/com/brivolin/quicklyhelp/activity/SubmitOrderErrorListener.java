package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Logs a failed order request; no message reaches the user.
 */
class SubmitOrderErrorListener implements Response.ErrorListener {
    final HelpGetActivity activity;

    SubmitOrderErrorListener(HelpGetActivity activity){
        this.activity=activity;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.print("volleyerror",volleyError.toString());
    }
}
