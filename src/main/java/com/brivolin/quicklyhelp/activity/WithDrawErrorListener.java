/*
 * Error callback for the withdrawal POST that only logs the Volley error text under the
 * volleyerror tag.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class WithDrawErrorListener implements Response.ErrorListener {
  final WithDrawCodeListener outer;

  WithDrawErrorListener(WithDrawCodeListener outer) {
    this.outer = outer;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // The user sees no message, and the code view keeps its input.
    LogUtil.log("volleyerror",error.toString());
  }
}
