/*
 * POST for the pay-order request of SelectPayActivity, sending the token as the authorization
 * header and order_id, priceFen, body and way as form fields read at send time.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class SelectPayOrderRequest extends StringRequest {
	final SelectPayActivity activity;

	SelectPayOrderRequest(SelectPayActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
		params.put("order_id", "" + activity.orderId);
		params.put("price", "" + activity.priceFen);
		// body and way are fixed at "1" and "2", while RechargeRequest sends way "1".
		params.put("body", "1");
		params.put("way", "2");
		return params;
	}
}
