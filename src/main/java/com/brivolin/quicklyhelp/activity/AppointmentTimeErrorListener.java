package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Time request failures are only logged; nothing is shown to the user.
 */
class AppointmentTimeErrorListener implements Response.ErrorListener {
    final AppointmentTimeActivity activity;

    AppointmentTimeErrorListener(AppointmentTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only logs; no retry and no change to the screen.
        LogUtil.log("volleyerror", error.toString());
    }
}
