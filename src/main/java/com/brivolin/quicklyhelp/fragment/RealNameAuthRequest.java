/*
 * Volley string request whose only header is authorization, read from MyFragment.userToken when
 * Volley asks for headers, so it always carries the token current at send time.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RealNameAuthRequest extends StringRequest {

	RealNameAuthRequest(MyFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.fragment = fragment;
	}

	final MyFragment fragment;

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> header = new HashMap<>();
		header.put("authorization", fragment.userToken);
		return header;
	}
}
