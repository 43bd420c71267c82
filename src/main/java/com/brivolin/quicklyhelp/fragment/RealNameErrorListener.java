/*
 * Volley error callback that only logs the error text under the volleyerror tag; the fragment and
 * its views are left unchanged.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

class RealNameErrorListener implements Response.ErrorListener {

	RealNameErrorListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	final MyFragment fragment;

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
