/*
 * On each row click, builds a ChooseCityRequest for that row with its response and error
 * listeners, and queues it on activity.requestManager. The listeners receive this object and the
 * position, so they can reach the activity and the clicked item.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.AdapterView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.util.ApiUrls;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final CityActivity activity;

    CityItemClickListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final StringRequest chooseAddressRequest = new ChooseCityRequest(this, Request.Method.POST, ApiUrls.CHOOSE_CITY_URL, new ChooseCityResponseListener(this,position), new ChooseCityErrorListener(this),position);
        // 10000 ms timeout, zero retries and a backoff multiplier of 1.0, so the choice is tried
        // once and fails after about ten seconds without a reply.
        chooseAddressRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
        activity.requestManager.add(chooseAddressRequest);
    }
}
