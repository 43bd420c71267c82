/*
 * Completion callback for the Qiniu image upload started by UploadTokenListener. On success it
 * reads the stored object's key from the JSON reply, then shows the compressed local image in the
 * view that matches the activity's licenseType. It also records a public URL built from the image
 * domain and the key. On failure it only logs.
 */
package com.brivolin.quicklyhelp.activity;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.qiniu.android.http.ResponseInfo;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

class LicenseUploadCompletionHandler implements UpCompletionHandler {
  final UploadTokenListener outer;

  LicenseUploadCompletionHandler(UploadTokenListener outer) {
    this.outer = outer;
  }

  @Override
  public void complete(String key, ResponseInfo info, JSONObject response) {
    // info里面有上传状态信息，response里面是返回的JSON
    if (info.isOK()) {
      Log.i("qiniu", "Upload Success");
      try {
        outer.activity.drivingLicenseKey = response.getString("key");
        // Only "driver_license" and "driving_license" update a view and URL. Any other licenseType
        // stores the key and changes nothing else.
        if ("driver_license".equals(outer.activity.licenseType)) {

          // The local compressed file is displayed rather than the uploaded copy, so no download
          // is needed; bg_error shows if it cannot load.
          Glide.with(outer.activity)
              .load(outer.activity.compressedPath)
              .error(R.drawable.bg_error)
              .into(outer.activity.driver_license);

          //上传后保持七牛的链接
          outer.activity.driverLicenseUrl = ApiUrls.IMAGE_DOMAIN + "/" + outer.activity.drivingLicenseKey;
        } else if ("driving_license".equals(outer.activity.licenseType)) {
          Glide.with(outer.activity)
              .load(outer.activity.compressedPath)
              .error(R.drawable.bg_error)
              .into(outer.activity.driving_license);
          outer.activity.drivingLicenseUrl = ApiUrls.IMAGE_DOMAIN + "/" + outer.activity.drivingLicenseKey;
        }
      } catch (JSONException e) {
        // A reply without key ends here, leaving the view and URL unchanged.
        e.printStackTrace();
      }
    } else {
      Log.i("qiniu", "Upload Fail");
    }
  }
}
