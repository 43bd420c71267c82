/*
 * A Volley string request carrying a city and coordinates fixed at construction, plus the fragment
 * reference it reads its token from.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the located city and coordinates, with the user token as the authorization header.
 */
class UploadLocationRequest extends StringRequest {

	UploadLocationRequest(NearbyHelpFragment fragment, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String city, double longitude, double latitude) {
		super(method, url, listener, errorListener);
		this.fragment = fragment;
		this.city = city;
		this.longitude = longitude;
		this.latitude = latitude;
	}

	final NearbyHelpFragment fragment;
	final String city;
	final double longitude;
	final double latitude;

	/**
	 * Built on each call, so the token sent is whatever fragment.userToken holds when Volley
	 * prepares the request, not at construction.
	 */
	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> header = new HashMap<>();
		header.put("authorization", fragment.userToken);
		return header;
	}

	/**
	 * Volley writes these into a form-encoded body only for methods with a body, such as POST; a
	 * GET request sends none of them.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<>();
		params.put("city", city);
		params.put("longitude", String.valueOf(longitude));
		params.put("latitude", String.valueOf(latitude));
		return params;
	}
}
