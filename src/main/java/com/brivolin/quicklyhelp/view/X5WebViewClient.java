/*
 * Keeps navigation inside the web view: each requested URL is loaded in the same WebView, and
 * returning true tells the engine the load was handled here.
 */
package com.brivolin.quicklyhelp.view;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class X5WebViewClient extends WebViewClient
{
    final X5WebView view;

    X5WebViewClient(X5WebView view)
    {
        super();
        this.view = view;
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url)
    {
        webView.loadUrl(url);
        return true;
    }
}
