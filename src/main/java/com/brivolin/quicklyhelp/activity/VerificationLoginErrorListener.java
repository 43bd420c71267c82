/*
 * Error callback for the code-login request; it reaches the login activity through its parent
 * input listener and shows a short fixed toast.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class VerificationLoginErrorListener implements Response.ErrorListener {
    final VerificationCodeInputListener parent;

    VerificationLoginErrorListener(VerificationCodeInputListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(parent.activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
