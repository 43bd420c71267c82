/*
 * Volley success callback that parses the body into a NearbyHelpBean. Only when it parsed, has
 * code 0 and carries data does it give the fragment's recycler view a new linear layout and an
 * adapter over that data. The adapter's click listener gets the same list. Any other response,
 * including one JsonUtil returns as null, leaves the list as it was.
 */
package com.brivolin.quicklyhelp.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.NearbyHelpAdapter;
import com.brivolin.quicklyhelp.bean.NearbyHelpBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

/**
 * Fills the nearby help list with the posts the server returns for the located city.
 */
class UploadLocationListener implements Response.Listener<String> {

	UploadLocationListener(NearbyHelpFragment fragment) {
		this.fragment = fragment;
	}

	final NearbyHelpFragment fragment;

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "nearbyHelpRequest:" + response);
		NearbyHelpBean bean = JsonUtil.fromJson(response, NearbyHelpBean.class);
		if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
			List<NearbyHelpBean.DataBean> data = bean.getData();
			NearbyHelpAdapter adapter = new NearbyHelpAdapter(fragment.context, data);
			adapter.setItemClickListener(new NearbyArticleClickListener(fragment, data));
			fragment.nearby_help_recyclerview.setLayoutManager(new LinearLayoutManager(fragment.context));
			fragment.nearby_help_recyclerview.setAdapter(adapter);
		}
	}
}
