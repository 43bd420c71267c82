/*
 * Receives the upload token from the server, saves it on the activity, and uploads the held image
 * bytes through the activity's upload manager. A LicenseUploadCompletionHandler is passed along to
 * finish the work once the upload ends.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.Random;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class UploadTokenListener implements Response.Listener<String> {
  final BasicInformationActivity activity;
  final byte[] imageBytes;

  UploadTokenListener(BasicInformationActivity activity, byte[] imageBytes) {
    this.activity = activity;
    this.imageBytes = imageBytes;
  }

  @Override
  public void onResponse(String response) {
    LogUtil.log("tag", "qiniuTokenrequest:" + response);
    try {
      JSONObject jsonObject = new JSONObject(response);
      activity.uploadToken = jsonObject.getString("uptoken");
      //key要不一样
      String key = "" + System.currentTimeMillis() + new Random().nextInt(1000000);
      activity.uploadManager.put(imageBytes, key, activity.uploadToken, new LicenseUploadCompletionHandler(this), null);
    } catch (JSONException e) {
      // A reply without uptoken stops here, and nothing is uploaded.
      e.printStackTrace();
    }
  }
}
