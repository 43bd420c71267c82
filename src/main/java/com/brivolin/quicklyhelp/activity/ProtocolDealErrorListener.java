/*
 * Volley error callback for the terms request; on any failure it shows a short network error toast
 * and does not touch the content view.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ProtocolDealErrorListener implements Response.ErrorListener {
    final ProtocolActivity activity;

    ProtocolDealErrorListener(ProtocolActivity act) {
        activity=act;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
