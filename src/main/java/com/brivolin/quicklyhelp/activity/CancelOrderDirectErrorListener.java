/*
 * Failure handler for the direct cancel request: the Volley error's text is logged under the
 * volleyerror tag and nothing is shown on screen.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class CancelOrderDirectErrorListener implements Response.ErrorListener {
    final CancelOrderClickListener parent;

    CancelOrderDirectErrorListener(CancelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
