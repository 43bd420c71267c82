/*
 * Volley success callback for the appointment request: it logs the raw body, parses it into a
 * VerificationCodeBean and checks its code, writing the activity's bookedStatus into tv when the
 * code is 0 and toasting the bean's msg for any other code.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Shows the booked status once the server confirms the appointment, or the server's message.
 */
class AppointmentTimeResponseListener implements Response.Listener<String> {
    final AppointmentTimeActivity activity;

    AppointmentTimeResponseListener(AppointmentTimeActivity activity){
        this.activity=activity;
    }

    @Override
    public void onResponse(String response) {
        LogUtil.print("tag","appointmentTimeRequest:"+response);
        VerificationCodeBean bean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        // A body that JsonUtil cannot parse gives a null bean, which skips both branches, so the
        // user sees nothing.
        if (bean != null && bean.getCode() == 0) {
            activity.tv.setText(activity.bookedStatus);
        } else if (bean != null) {
            Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
