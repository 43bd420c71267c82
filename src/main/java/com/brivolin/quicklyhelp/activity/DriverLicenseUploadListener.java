/*
 * Handles the server reply to the license submission. On code 0 it opens the
 * supplementary-information screen and closes this one; otherwise it shows the server's msg as a
 * toast.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import org.json.JSONObject;

class DriverLicenseUploadListener implements Response.Listener<String> {
  final BasicInformationActivity activity;

  DriverLicenseUploadListener(BasicInformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    LogUtil.log("tag", "uploadDriverLicenseRequest:" + response);
    try {
      JSONObject jsonObject = new JSONObject(response);
      // The code is read from the raw JSON first, and the bean is parsed only on success. Both
      // must report 0 before navigating.
      if (jsonObject.getInt("code") == 0) {
        VerificationCodeBean bean = JsonUtil.fromJson(response, VerificationCodeBean.class);
        if (bean != null && bean.getCode() == 0) {
          Intent intent = new Intent(activity, SupplementaryInformationActivity.class);
          activity.startActivity(intent);
          // Finishing removes this screen, so Back from the next screen does not return here.
          activity.finish();
        }
      } else {
        // getString throws when msg is absent, and the catch below swallows it, so no toast
        // appears.
        if (!TextUtils.isEmpty(jsonObject.getString("msg"))) {
          Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
        }
      }
    } catch (Exception e) {
      // Malformed JSON or a missing code field also lands here and is only printed.
      e.printStackTrace();
    }
  }
}
