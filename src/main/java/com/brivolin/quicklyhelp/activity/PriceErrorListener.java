package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Price request failures are logged and shown as a short toast; the last shown price stays on
 * screen.
 */
class PriceErrorListener implements Response.ErrorListener {
    final HelpGetActivity activity;
    PriceErrorListener(HelpGetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
