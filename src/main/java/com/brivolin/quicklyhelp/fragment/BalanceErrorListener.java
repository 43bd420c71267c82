/*
 * Volley error callback that only logs the error text under the volleyerror tag; it retries
 * nothing and changes no views.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class BalanceErrorListener implements Response.ErrorListener {

	BalanceErrorListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	final MyFragment fragment;

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
