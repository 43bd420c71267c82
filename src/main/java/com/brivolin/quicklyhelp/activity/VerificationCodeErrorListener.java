package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Any send-code failure gives a short fixed toast.
 */
class VerificationCodeErrorListener implements Response.ErrorListener {
    final ChangePayPasswordActivity activity;

    VerificationCodeErrorListener(ChangePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
