/*
 * Second stage of the head-portrait change. When the upload succeeds, it saves the returned key on
 * the activity and queues PersonalInfoUpdateHeadRequest so the server records the new picture. The
 * request and both of its listeners get this handler as parent, which is how they reach the
 * activity's token and portraitKey.
 */
package com.brivolin.quicklyhelp.activity;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalInfoUploadCompletionHandler implements UpCompletionHandler {
    final PersonalInfoQiniuTokenListener parent;

    PersonalInfoUploadCompletionHandler(PersonalInfoQiniuTokenListener personalInfoQiniuTokenListener) {
        this.parent = personalInfoQiniuTokenListener;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        if (info.isOK()) {
            Log.i("qiniu", "Upload Success");
            try {
                // portraitKey holds the uploaded key and is read when the update request builds its
                // body.
                parent.activity.portraitKey = res.getString("key");
                //请求接口，修改头像
                StringRequest stringRequest = new PersonalInfoUpdateHeadRequest(PersonalInfoUploadCompletionHandler.this,
                        Request.Method.POST, ApiUrls.UPDATE_HEAD_PORTRAIT_URL
                        , new PersonalInfoUpdateHeadResponseListener(PersonalInfoUploadCompletionHandler.this)
                        , new PersonalInfoUpdateHeadErrorListener(PersonalInfoUploadCompletionHandler.this));
                // A 10-second timeout, no retries and a backoff of 1.0, matching the other posts
                // in this package.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                parent.activity.requestQueue.add(stringRequest);
            } catch (JSONException e) {
                // If the upload response lacks key, no update request is queued.
                e.printStackTrace();
            }
        } else {
            // An upload failure only logs; portraitKey keeps its old value and nothing is sent.
            Log.i("qiniu", "Upload Fail");

        }
    }

}
