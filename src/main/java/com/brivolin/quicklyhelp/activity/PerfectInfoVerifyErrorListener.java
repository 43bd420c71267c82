/*
 * Error callback holding PerfectInformationActivity. Its only action is writing the Volley error's
 * text to the log under volleyerror, leaving the screen unchanged.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class PerfectInfoVerifyErrorListener implements Response.ErrorListener {
    final PerfectInformationActivity activity;

    PerfectInfoVerifyErrorListener(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
