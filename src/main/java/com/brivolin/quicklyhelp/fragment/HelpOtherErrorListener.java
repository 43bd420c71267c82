/*
 * Volley error listener for HelpOtherFragment requests that only logs the error under the
 * volleyerror tag; the stored fragment is never read and no view changes.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class HelpOtherErrorListener implements Response.ErrorListener {
    final HelpOtherFragment fragment;

    HelpOtherErrorListener(HelpOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
