package com.brivolin.quicklyhelp.view;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class X5WebViewClient extends WebViewClient
{
    final X5WebView view;

    X5WebViewClient(X5WebView x5webview)
    {
        super();
        view = x5webview;
    }

    /**
     * Returning true loads every link in this same WebView rather than handing it off.
     */
    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        webview.loadUrl(s);
        return true;
    }
}
