/*
 * Volley string request whose only header is authorization, read from NearbyHelpFragment.userToken
 * at the moment Volley asks for headers, so a token set after construction is still used.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class NearbyAuthRequest extends StringRequest {

	NearbyAuthRequest(NearbyHelpFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.fragment = fragment;
	}

	final NearbyHelpFragment fragment;

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> header = new HashMap<>();
		header.put("authorization", fragment.userToken);
		return header;
	}
}
