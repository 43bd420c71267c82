/*
 * Success callback for a SelectPayActivity request that only logs the raw reply; nothing is parsed
 * and the screen is not updated.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.util.LogUtil;

class NearbyHelpArticleListener implements Response.Listener<String> {

	final SelectPayActivity activity;

	NearbyHelpArticleListener(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "nearbyHelpArticleRequest:" + response);
	}
}
