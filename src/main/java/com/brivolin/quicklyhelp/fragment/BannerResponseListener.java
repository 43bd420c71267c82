/*
 * Parses a banner response into a BannerBean and, only when the bean is non-null, its code is 0
 * and its data list is present, builds the dot indicators. It then installs a
 * LoopingBannerPagerAdapter on the fragment's pager, jumps to a large start index and attaches a
 * BannerPageChangeListener built with the same list. Any other response leaves the pager as it
 * was.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.adapter.LoopingBannerPagerAdapter;
import com.brivolin.quicklyhelp.bean.BannerBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.util.List;

class BannerResponseListener implements Response.Listener<String> {

	BannerResponseListener(NearbyHelpFragment fragment) {
		this.fragment = fragment;
	}

	final NearbyHelpFragment fragment;

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "bannerRequest:" + response);
		BannerBean bannerBean = JsonUtil.fromJson(response, BannerBean.class);
		if (bannerBean != null && bannerBean.getCode() == 0) {
			List<BannerBean.DataBean> data = bannerBean.getData();
			if (data != null) {
				fragment.showDotIndicators(data.size());
				// Starts far from index 0 so the pager can scroll a long way in both directions.
				// For example, 5 banners start at 500000.
				fragment.viewpager.setAdapter(new LoopingBannerPagerAdapter(fragment.context, data));
				// With an empty list this is 0 × 100000, so the pager stays at index 0.
				fragment.viewpager.setCurrentItem(data.size() * 100000);
				fragment.viewpager.setOnPageChangeListener(new BannerPageChangeListener(this, data));
				fragment.updateDotIndicator(data.size());
			}
		}
	}
}
