package com.brivolin.quicklyhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * X5 web view with a thin progress bar along its top edge. Links open in the same view, and the bar
 * follows the page load until it completes.
 */
public class X5WebView extends WebView {
    final ProgressView progressBar;

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressView(context);
        addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density)));
        setWebViewClient(new X5WebViewClient(this));
        setWebChromeClient(new X5WebChromeClient(this));
    }
}
