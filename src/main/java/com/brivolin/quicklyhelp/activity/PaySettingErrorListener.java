package com.brivolin.quicklyhelp.activity;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Error listener for the pay password setting request. Failures are only logged.
 */
class PaySettingErrorListener implements Response.ErrorListener {
    final SelectPayActivity activity;

    PaySettingErrorListener(SelectPayActivity selectPayActivity) {
        this.activity = selectPayActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.log("volleyerror", volleyError.toString());
    }
}
