/*
 * Error callback for the first send-code request; it shows a short fixed toast and leaves the
 * phone-entry panel on screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SendVerificationCodeErrorListener implements Response.ErrorListener {
    final LoginActivity activity;

    SendVerificationCodeErrorListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
