/*
 * Volley error callback for the username change: it shows a short fixed toast on the activity and
 * logs the error text under the "volleyerror" tag, leaving the screen open so the user can
 * resubmit.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class ChangeUserNameErrorListener implements Response.ErrorListener {
    final ChangeUserNameActivity activity;

    ChangeUserNameErrorListener(ChangeUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
        LogUtil.d("volleyerror",volleyError.toString());
    }
}
