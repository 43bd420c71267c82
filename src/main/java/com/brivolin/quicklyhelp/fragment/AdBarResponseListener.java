/*
 * Volley listener for the ad request: it parses the reply as a VerificationCodeBean and puts the
 * data string into the fragment's ad_bar view.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.VerificationCodeBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Shows the ad text from the server in the ad bar.
 */
class AdBarResponseListener implements Response.Listener<String> {

	AdBarResponseListener(NearbyHelpFragment fragment) {
		this.fragment = fragment;
	}

	final NearbyHelpFragment fragment;

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "adsRequest:" + response);
		VerificationCodeBean bean = JsonUtil.fromJson(response, VerificationCodeBean.class);
		// A null parse result or a nonzero code leaves the ad bar's text as it was. Only code 0
		// replaces it, even when the data is null.
		if (bean != null && bean.getCode() == 0) {
			fragment.ad_bar.setText(bean.getData());
		}
	}
}
