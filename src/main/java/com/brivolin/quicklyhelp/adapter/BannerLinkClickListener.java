/*
 * Click handler for one banner page. It opens WebViewActivity from the adapter's context with the
 * page's url and a "from" extra of "banner".
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Intent;
import android.view.View;

import com.brivolin.quicklyhelp.activity.WebViewActivity;

/**
 * Opens a banner's link in WebViewActivity.
 */
class BannerLinkClickListener implements View.OnClickListener {
    final LoopingBannerPagerAdapter adapter;
    /**
     * Captured when the page is created, so each page's view keeps the link of the banner it
     * shows.
     */
    final String url;

    BannerLinkClickListener(LoopingBannerPagerAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, WebViewActivity.class);
        intent.putExtra("url", url);
        // Both extras travel with the intent alongside the url; "from" is the fixed string
        // "banner".
        intent.putExtra("from", "banner");
        adapter.context.startActivity(intent);
    }
}
