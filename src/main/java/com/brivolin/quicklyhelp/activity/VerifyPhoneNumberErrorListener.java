/*
 * Volley error callback for the phone verification screen that shows a short "网络错误" toast on any
 * request failure and changes nothing else.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VerifyPhoneNumberErrorListener implements Response.ErrorListener {

    final VerifyPhoneNumberActivity activity;

    VerifyPhoneNumberErrorListener(VerifyPhoneNumberActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
