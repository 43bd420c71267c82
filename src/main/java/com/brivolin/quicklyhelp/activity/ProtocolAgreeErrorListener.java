/*
 * Volley error callback for the agree request: any failure shows a short network error toast, and
 * the user stays on the protocol screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProtocolAgreeErrorListener implements Response.ErrorListener {
    final ProtocolActivity activity;

    ProtocolAgreeErrorListener(ProtocolActivity act) {
        activity=act;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
