/*
 * POST that asks the server to start a recharge for the option chosen in RechargeActivity, with
 * the user token as the authorization header; the values are read from the activity when Volley
 * builds the request.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class RechargeRequest extends StringRequest {

	final RechargeActivity activity;

	RechargeRequest(RechargeActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("authorization", activity.userToken);
		return params;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		// rechargeType is sent under the key id; way is fixed at "1".
		params.put("id", activity.rechargeType + "");
		params.put("way", "1");
		return params;
	}
}
