package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Logs Volley errors for the send-order screen and tells the user with a short toast.
 */
class HelpGetErrorListener implements Response.ErrorListener{
    final HelpGetActivity activity;

    HelpGetErrorListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.print("volleyerror",volleyError.toString());
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
