/*
 * Error callback for a basic-information Volley request that writes the error's text to the log
 * under the volleyerror tag.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class BasicInformationErrorListener implements Response.ErrorListener {
  final BasicInformationActivity activity;

  BasicInformationErrorListener(BasicInformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // No toast or retry follows, so a failed request leaves the screen's fields untouched.
    LogUtil.log("volleyerror",error.toString());

  }
}
