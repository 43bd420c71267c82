/*
 * Shows a short "网络错误" toast when the protocol text request fails; the protocol text and
 * protocolId stay as they were.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HelperProtocolErrorListener implements Response.ErrorListener {
    final HelperProtocolActivity activity;

    HelperProtocolErrorListener(HelperProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
