/*
 * Logs a failed request's error text under the "volleyerror" tag with no message to the user, the
 * same as ErrorLogListener.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class SupplementaryErrorListener implements Response.ErrorListener {
    final SupplementaryInformationActivity activity;

    SupplementaryErrorListener(SupplementaryInformationActivity supplementaryInformationActivity) {
        this.activity = supplementaryInformationActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
