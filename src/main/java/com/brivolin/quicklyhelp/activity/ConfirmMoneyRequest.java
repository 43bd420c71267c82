/*
 * POST sent by PayResultHandler after an Alipay payment reports success, asking the server to
 * confirm the order; header and params are read from the handler's activity when Volley builds the
 * request.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * 商家确认已经到账
 */
class ConfirmMoneyRequest extends StringRequest {
	final PayResultHandler handler;

	ConfirmMoneyRequest(PayResultHandler handler, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.handler = handler;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("authorization", handler.activity.userToken);
		return headers;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Only the order id is sent; the amount is not part of this request.
		params.put("id", "" + handler.activity.orderId);
		return params;
	}
}
