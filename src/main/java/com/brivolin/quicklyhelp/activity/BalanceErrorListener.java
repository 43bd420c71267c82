/*
 * Error callback for BalanceActivity network requests; it only writes the Volley error to the log,
 * so the screen shows no message when a request fails.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class BalanceErrorListener implements Response.ErrorListener {

	final BalanceActivity activity;

	BalanceErrorListener(BalanceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
