/*
 * Displays a web page in an X5WebView, taking the address from the "url" extra. onCreate sets the
 * title, attaches the back listener, the page client and a JavaScript bridge, then loads the URL.
 */
package com.brivolin.quicklyhelp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.view.X5WebView;

/**
 * 网页详情页面
 */

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.webview)
    X5WebView webView;

    private String url;
    private String from;
    /**
     * Holds the same object as this; assigned in onCreate.
     */
    Activity hostActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        hostActivity = this;

        url = getIntent().getStringExtra("url");
        from = getIntent().getStringExtra("from");

        if ("banner".equals(from)) {
            activity_title.setText("详情");
        } else
            activity_title.setText("详情");

        activity_back.setOnClickListener(new WebViewBackListener(this));
        webView.setWebViewClient(new WebViewClientImpl(this));
        // Registered before loadUrl because a JavaScript interface only becomes visible to pages
        // loaded after it is added; page scripts reach it as window.myObj.
        webView.addJavascriptInterface(new WebViewHelper(this, this), "myObj");
        webView.loadUrl(url);
    }
}
