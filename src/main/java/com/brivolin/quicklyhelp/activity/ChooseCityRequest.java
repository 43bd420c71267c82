/*
 * Volley string request for choosing a city. The form parameter "id" is the id of the item at the
 * clicked position in the activity's cityItems, and the header "authorization" carries the
 * activity's userToken.
 */
package com.brivolin.quicklyhelp.activity;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ChooseCityRequest extends StringRequest {
    final CityItemClickListener parent;
    final int position;

    /**
     * position comes from the clicked row and indexes cityItems later, when getParams runs, so the
     * list must still hold that index at send time.
     */
    ChooseCityRequest(CityItemClickListener cityItemClickListener, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, int position) {
        super(method, url, listener, errorListener);
        this.parent = cityItemClickListener;
        this.position = position;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("authorization", parent.activity.userToken);
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" turns the id into its string form; an id of 12 is sent as "12".
        map.put("id","" + parent.activity.cityItems.get(position).id);
        return map;
    }
}
