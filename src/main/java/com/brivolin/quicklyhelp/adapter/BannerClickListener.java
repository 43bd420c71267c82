/*
 * Remembers one banner page's position. On a tap, it passes the view and that position to the
 * BannerPagerAdapter's listener. With no listener set, the tap does nothing.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final int position;

    BannerClickListener(BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, position);
        }
    }
}
