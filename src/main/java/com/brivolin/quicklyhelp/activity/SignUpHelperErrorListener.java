/*
 * Error listener for the helper sign-up screen that only logs the Volley error text and leaves the
 * step buttons as they were.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

class SignUpHelperErrorListener implements Response.ErrorListener {
    final SignUpHelperActivity activity;

    SignUpHelperErrorListener(SignUpHelperActivity signUpHelperActivity) {
        this.activity = signUpHelperActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
