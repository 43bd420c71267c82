/*
 * Error callback for the ID-pictures request built in PerfectInfoSubmitResponseListener. It keeps
 * that listener as parent but only logs the Volley error under the tag volleyerror, with no toast
 * and no retry.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class PerfectInfoIdErrorListener implements Response.ErrorListener {
    final PerfectInfoSubmitResponseListener parent;

    PerfectInfoIdErrorListener(PerfectInfoSubmitResponseListener perfectInfoSubmitResponseListener) {
        this.parent = perfectInfoSubmitResponseListener;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
