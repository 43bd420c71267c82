package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Logs Volley errors for the send-order screen only; the user sees nothing.
 */
class HelpGetErrorListener implements Response.ErrorListener{
    final HelpGetActivity activity;

    HelpGetErrorListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.print("volleyerror",volleyError.toString());
    }
}
