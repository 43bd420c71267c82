/*
 * Volley error callback for the about-us request; any failure, whatever its cause, just shows a
 * short network error toast on the protocol screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProtocolAboutUsErrorListener implements Response.ErrorListener {
    final ProtocolActivity activity;

    ProtocolAboutUsErrorListener(ProtocolActivity act) {
        activity=act;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
