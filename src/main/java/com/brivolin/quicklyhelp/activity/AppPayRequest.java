/*
 * POST that pays an order from the in-app wallet; the token, order id, priceFen and entered
 * password are read from shared state each time Volley asks for headers or params.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class AppPayRequest extends StringRequest {
	final PayPasswordInputListener listener;

	AppPayRequest(PayPasswordInputListener listener, int method, String url, Response.Listener<String> responseListener, Response.ErrorListener errorListener) {
		super(method, url, responseListener, errorListener);
		this.listener = listener;
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("authorization", listener.activity.userToken);
		return headers;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", "" + listener.activity.orderId);
		params.put("price", "" + listener.activity.priceFen);
		// The password is read from the code view at send time, so the view must still hold the
		// entered digits.
		params.put("pwd", listener.codeView.getInputContent().toString());
		return params;
	}
}
