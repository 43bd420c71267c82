/*
 * Mirrors page-load progress from the X5 web view onto X5WebView's progress bar, hiding the bar
 * when loading reaches 100 and otherwise setting the bar to the new value.
 */
package com.brivolin.quicklyhelp.view;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class X5WebChromeClient extends WebChromeClient
{
    final X5WebView view;

    X5WebChromeClient(X5WebView view)
    {
        super();
        this.view = view;
    }

    public void onProgressChanged(WebView webView, int newProgress)
    {
        // hide the progress bar (8 = GONE) once loading completes
        if (newProgress == 100)
            view.progressBar.setVisibility(View.GONE);
        else
            view.progressBar.setProgress(newProgress);
        super.onProgressChanged(webView, newProgress);
    }
}
