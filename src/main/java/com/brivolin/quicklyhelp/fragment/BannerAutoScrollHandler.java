/*
 * Advances the fragment's banner pager by one page per message, then queues an empty message 0 on
 * fragment.handler after 3000 ms to schedule the next step.
 */
package com.brivolin.quicklyhelp.fragment;

import android.os.Handler;
import android.os.Message;

class BannerAutoScrollHandler extends Handler {

	BannerAutoScrollHandler(NearbyHelpFragment fragment) {
		this.fragment = fragment;
	}

	final NearbyHelpFragment fragment;

	@Override
	public void handleMessage(Message msg) {
		fragment.viewpager.setCurrentItem(fragment.viewpager.getCurrentItem() + 1);
		//每隔3秒切换一次广告
		fragment.handler.sendEmptyMessageDelayed(0, 3000);
	}
}
