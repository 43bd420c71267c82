package com.brivolin.quicklyhelp.view;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class X5WebChromeClient extends WebChromeClient
{
    final X5WebView view;

    X5WebChromeClient(X5WebView x5webview)
    {
        super();
        view = x5webview;
    }

    /**
     * At 100 the bar is hidden without a final setProgress. This client never makes it visible
     * again.
     */
    public void onProgressChanged(WebView webview, int i)
    {
        // hide the progress bar (8 = GONE) once loading completes
        if (i == 100)
            view.progressBar.setVisibility(8);
        else
            view.progressBar.setProgress(i);
        super.onProgressChanged(webview, i);
    }
}
