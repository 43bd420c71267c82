package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Failures of the helper info request are only logged; the unfinished orders stay as they were.
 */
class HelperInfoErrorListener implements Response.ErrorListener {
    final HelpOtherFragment fragment;
    HelperInfoErrorListener(HelpOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
