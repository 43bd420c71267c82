package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Failures of the daily count request are only logged, so the counters keep their old values.
 */
class CountOrderErrorListener implements Response.ErrorListener {
    final HelpOtherFragment fragment;
    CountOrderErrorListener(HelpOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
