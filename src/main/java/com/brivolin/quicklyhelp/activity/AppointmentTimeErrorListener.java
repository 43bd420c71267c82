package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Time request failures are logged and shown as a short toast; the status is left unbooked.
 */
class AppointmentTimeErrorListener implements Response.ErrorListener {
    final AppointmentTimeActivity activity;

    AppointmentTimeErrorListener(AppointmentTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No retry and no change to the status.
        LogUtil.log("volleyerror", error.toString());
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
