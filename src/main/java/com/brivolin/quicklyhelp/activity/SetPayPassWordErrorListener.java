/*
 * Error listener for the pay password setting screen that only logs the Volley error text, so the
 * failure is not shown to the user.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

class SetPayPassWordErrorListener implements Response.ErrorListener {

    final SetPayPassWordActivity activity;

    SetPayPassWordErrorListener(SetPayPassWordActivity setPayPassWordActivity) {
        this.activity = setPayPassWordActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
