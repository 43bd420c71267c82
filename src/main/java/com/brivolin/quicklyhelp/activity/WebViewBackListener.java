/*
 * Back button for the web view screen. It steps back through the page history while any remains
 * and closes the activity only from the first page.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class WebViewBackListener implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewBackListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();//返回上个页面
        } else {
            activity.finish();//退出WebView

        }
    }
}
