/*
 * Error callback for RechargeActivity requests; it only logs the Volley error, so a failed request
 * leaves the recharge screen unchanged and shows no message.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class RechargeErrorListener implements Response.ErrorListener {

	final RechargeActivity activity;

	RechargeErrorListener(RechargeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
