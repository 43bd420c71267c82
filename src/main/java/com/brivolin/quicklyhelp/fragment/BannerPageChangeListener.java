/*
 * Listens to the banner ViewPager and, each time a page is selected, asks the fragment reached
 * through the BannerResponseListener to redraw its dot indicator.
 */
package com.brivolin.quicklyhelp.fragment;

import android.support.v4.view.ViewPager;

import java.util.List;

/**
 * Moves the highlighted dot to the banner now shown.
 */
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
	final BannerResponseListener listener;
	final List banners;

	BannerPageChangeListener(BannerResponseListener listener, List banners) {
		this.listener = listener;
		this.banners = banners;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// The method receives only the banner count, read from the list at the moment of the call.
		// It does not receive the selected position.
		listener.fragment.updateDotIndicator(banners.size());
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
