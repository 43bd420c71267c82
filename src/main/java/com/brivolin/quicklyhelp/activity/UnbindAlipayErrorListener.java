package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed unbind request gives a short fixed toast and the screen stays open.
 */
class UnbindAlipayErrorListener implements Response.ErrorListener {
    final BindAccountActivity activity;

    UnbindAlipayErrorListener(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
