/*
 * Logs a failed Volley request from HelpOtherFragment under the volleyerror tag and does nothing
 * else; the fragment reference is kept but not used here.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class HelpOtherFragmentErrorListener implements Response.ErrorListener {
    final HelpOtherFragment fragment;

    HelpOtherFragmentErrorListener(HelpOtherFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
