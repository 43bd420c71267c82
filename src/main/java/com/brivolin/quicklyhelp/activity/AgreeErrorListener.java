/*
 * Shows a short "网络错误" toast on the protocol screen when the agree request fails; the agree flag
 * and the screen state are left unchanged.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AgreeErrorListener implements Response.ErrorListener {
    final HelperProtocolActivity activity;

    AgreeErrorListener(HelperProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
