/*
 * Volley error callback tied to PerfectInformationActivity that only logs the error under the tag
 * volleyerror. It resets no state and does not inform the user.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class PerfectInfoUploadErrorListener implements Response.ErrorListener {
    final PerfectInformationActivity activity;

    PerfectInfoUploadErrorListener(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
