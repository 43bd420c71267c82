/*
 * Click listener for the help-type grid: a tap starts HelpGetActivity with the tapped entry of the
 * fragment's helpList as the data extra.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Intent;
import android.view.View;

import com.brivolin.quicklyhelp.activity.HelpGetActivity;
import com.brivolin.quicklyhelp.adapter.HelpGetItemListener;

/**
 * Opens HelpGetActivity for the tapped help type.
 */
class GoodsTypeClickListener implements HelpGetItemListener {
	final NearbyHelpFragment fragment;

	GoodsTypeClickListener(NearbyHelpFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int pos) {
		Intent intent = new Intent(fragment.context, HelpGetActivity.class);
		// The position indexes fragment.helpList. GoodsTypeResponseListener builds the adapter
		// from that same list object, so positions match the rows shown.
		intent.putExtra("data", fragment.helpList.get(pos));
		fragment.startActivity(intent);
	}
}
