/*
 * Volley listener for the help-type list. On success it refills the fragment's helpList, builds a
 * new HelpGetAdapter over it with a GoodsTypeClickListener, and attaches that adapter to the
 * RecyclerView.
 */
package com.brivolin.quicklyhelp.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.HelpGetAdapter;
import com.brivolin.quicklyhelp.bean.HelpGetBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * Fills the grid of help types (four columns); a tap on a type starts an order of that type.
 */
class GoodsTypeResponseListener implements Response.Listener<String> {

	GoodsTypeResponseListener(NearbyHelpFragment fragment) {
		this.fragment = fragment;
	}

	final NearbyHelpFragment fragment;

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "helpListRequest:" + response);
		HelpGetBean bean = JsonUtil.fromJson(response, HelpGetBean.class);
		// A failed parse, a nonzero code or null data leaves the grid as it was.
		if (bean != null && bean.getCode() == 0 && bean.getData() != null) {
			// Clearing and refilling the same list object keeps helpList the list that the click
			// listener indexes.
			fragment.helpList.clear();
			fragment.helpList.addAll(bean.getData());
			// Each successful reply creates a new adapter and a new layout manager instead of
			// notifying the old adapter.
			fragment.helpAdapter = new HelpGetAdapter(fragment.context, fragment.helpList);
			fragment.helpAdapter.setListener(new GoodsTypeClickListener(fragment));
			fragment.recyclerview.setLayoutManager(new GridLayoutManager(fragment.context, 4));
			fragment.recyclerview.setAdapter(fragment.helpAdapter);
		}
	}
}
