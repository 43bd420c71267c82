/*
 * Receives the upload token for a new head portrait and stores uptoken on PersonalInfoActivity. It
 * then uploads the held bytes through uploadManager under a fresh key, and
 * PersonalInfoUploadCompletionHandler gets the outcome.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalInfoQiniuTokenListener implements Response.Listener<String> {
    final PersonalInfoActivity activity;
    final byte[] data;

    PersonalInfoQiniuTokenListener(PersonalInfoActivity activity, byte[] data) {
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
            // The key joins the millisecond time and a random number below 1000000 as text. For
            // example, 2000 and 37 give "200037".
            String key = "" + System.currentTimeMillis() + new Random().nextInt(1000000);
            activity.uploadManager.put(data, key, activity.uploadToken, new PersonalInfoUploadCompletionHandler(this), null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
