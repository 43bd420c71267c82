/*
 * Error callback for the transaction-record request that only logs the Volley error text under the
 * volleyerror tag.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

  class WithdrawRecordErrorListener implements Response.ErrorListener {
  final WithdrawRecordActivity activity;

  WithdrawRecordErrorListener(WithdrawRecordActivity activity) {
    this.activity = activity;
  }

  @Override
    public void onErrorResponse(VolleyError error) {
      // The record list keeps whatever adapter it had, and the user sees no message.
      LogUtil.log("volleyerror",error.toString());

    }
}
