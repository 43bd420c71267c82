/*
 * Error callback for SelectPayActivity requests; it only logs the Volley error, so a failed
 * request shows nothing to the user and leaves the screen as it was.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * 报错返回
 */
class SelectPayVolleyErrorListener implements Response.ErrorListener {
	final SelectPayActivity activity;

	SelectPayVolleyErrorListener(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
