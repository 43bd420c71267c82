/*
 * Error callback for sending feedback: it logs the Volley error under "volleyerror" and shows a
 * short fixed toast, leaving the input as it is so the user can try again.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class FeedBackErrorListener implements Response.ErrorListener {
    final FeedBackActivity activity;

    FeedBackErrorListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LogUtil.d("volleyerror",volleyError.toString());
        Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
    }
}
