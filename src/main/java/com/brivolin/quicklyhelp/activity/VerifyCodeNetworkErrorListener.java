/*
 * Volley error callback that shows a short "网络错误" toast on the verification screen for any request
 * failure, without retrying or changing which layout is visible.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VerifyCodeNetworkErrorListener implements Response.ErrorListener {

    final VerifyPhoneNumberActivity activity;

    VerifyCodeNetworkErrorListener(VerifyPhoneNumberActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
