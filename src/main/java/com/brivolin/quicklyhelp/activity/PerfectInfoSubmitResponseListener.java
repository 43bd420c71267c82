/*
 * Handles the response of the first submit step of the information form and chains the second. On
 * code 0 it posts the ID-picture URLs through PerfectInfoIdPicturesRequest, passing itself so the
 * request and both of its listeners reach the activity through it. Any other code shows the server
 * msg, and nothing further is sent.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class PerfectInfoSubmitResponseListener implements Response.Listener<String> {
    final PerfectInformationActivity activity;

    PerfectInfoSubmitResponseListener(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.log("tag", "request:" + s);
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("code") == 0) {
                //success
                StringRequest stringRequest = new PerfectInfoIdPicturesRequest(PerfectInfoSubmitResponseListener.this,
                        Request.Method.POST, ApiUrls.ID_CARD_PICTURES_URL,
                        new PerfectInfoIdResponseListener(PerfectInfoSubmitResponseListener.this),
                        new PerfectInfoIdErrorListener(PerfectInfoSubmitResponseListener.this));
                // Same policy as the other posts here: a 10000 ms timeout, 0 retries and a backoff
                // multiplier of 1.0.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                activity.requestQueue.add(stringRequest);
            } else {  //失败
                if (!TextUtils.isEmpty(object.getString("msg"))) {
                    Toast.makeText(activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                }

            }
        } catch (Exception e) {
            // A body that is not JSON or lacks code is only printed, and the second request is not
            // sent.
            e.printStackTrace();
        }
    }

}
