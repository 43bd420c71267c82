/*
 * Receives taps on banner pages. BannerPagerAdapter.setListener stores one instance.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

public interface BannerItemListener {
    void onItemClick(View view, int pos);
}
