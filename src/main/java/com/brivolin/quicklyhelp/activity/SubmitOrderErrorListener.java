package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Logs a failed order request and tells the user with a short toast.
 */
class SubmitOrderErrorListener implements Response.ErrorListener {
    final HelpGetActivity activity;

    SubmitOrderErrorListener(HelpGetActivity activity){
        this.activity=activity;
    }
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.print("volleyerror",volleyError.toString());
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
