/*
 * Receives the upload-token response for one ID picture and stores uptoken on the activity. It
 * then starts a Qiniu upload of the held bytes under a generated key, and
 * PerfectInfoUploadCompletionHandler takes the result.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

class PerfectInfoQiniuTokenListener implements Response.Listener<String> {
    final PerfectInformationActivity activity;
    final byte[] data;

    PerfectInfoQiniuTokenListener(PerfectInformationActivity activity, byte[] data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(String s) {
        // the response carries the upload token, so it is not logged
        LogUtil.log("tag", "qiniuTokenrequest");
        try {
            JSONObject object = new JSONObject(s);
            activity.uploadToken = object.getString("uptoken");
            // The key is the millisecond clock followed by a random number from 0 to 999999, with
            // no padding. For example, clock 1000 and random 5 give "10005".
            String key = "" + System.currentTimeMillis() + new Random().nextInt(1000000);
            activity.uploadManager.put(data, key, activity.uploadToken, new PerfectInfoUploadCompletionHandler(this), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
