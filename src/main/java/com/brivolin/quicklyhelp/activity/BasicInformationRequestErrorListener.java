/*
 * Error callback for a basic-information request that only logs the Volley error text under the
 * volleyerror tag.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class BasicInformationRequestErrorListener implements Response.ErrorListener {
  final BasicInformationActivity activity;

  BasicInformationRequestErrorListener(BasicInformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The failure is not reported to the user, and the activity's fields keep their previous
    // values.
    LogUtil.log("volleyerror", error.toString());
  }
}
