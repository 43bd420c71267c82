/*
 * Volley error callback for the help-center request: every failure, whatever the VolleyError
 * holds, shows the same short "网络错误" toast and nothing is logged.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class HelpCenterErrorListener implements Response.ErrorListener {
    final HelpCenterActivity activity;

    HelpCenterErrorListener(HelpCenterActivity activity){
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity,"网络错误",Toast.LENGTH_SHORT).show();
    }
}
