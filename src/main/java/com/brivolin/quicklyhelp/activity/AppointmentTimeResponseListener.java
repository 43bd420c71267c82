package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Only logs the raw appointment-time response; nothing on screen changes.
 */
class AppointmentTimeResponseListener implements Response.Listener<String> {
    final AppointmentTimeActivity activity;

    AppointmentTimeResponseListener(AppointmentTimeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.print("tag","appointmentTimeRequest:"+response);
    }
}
