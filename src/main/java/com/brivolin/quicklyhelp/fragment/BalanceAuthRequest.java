/*
 * Volley string request whose only header is authorization, filled from MyFragment.userToken each
 * time Volley asks for headers, so a token changed after construction is still the one sent.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class BalanceAuthRequest extends StringRequest {

	BalanceAuthRequest(MyFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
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
