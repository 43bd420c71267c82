/*
 * Writes a failed request's error text to the log under the "volleyerror" tag; the user is shown
 * nothing.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class ErrorLogListener implements Response.ErrorListener {
    final SupplementaryInformationActivity activity;

    ErrorLogListener(SupplementaryInformationActivity supplementaryInformationActivity) {
        this.activity = supplementaryInformationActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
