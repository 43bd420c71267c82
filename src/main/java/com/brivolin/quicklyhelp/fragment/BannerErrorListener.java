package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Only logs the error, so no banner appears when the request fails.
 */
class BannerErrorListener implements Response.ErrorListener {

	BannerErrorListener(NearbyHelpFragment fragment) {
		this.fragment = fragment;
	}

	final NearbyHelpFragment fragment;

	@Override
	public void onErrorResponse(VolleyError error) {
		LogUtil.log("volleyerror", error.toString());
	}
}
