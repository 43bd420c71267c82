/*
 * Binds the web view screen's back button, title and X5WebView into the target activity's fields
 * through the Finder, each as a required view.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.view.X5WebView;

public class WebViewBinder<T extends WebViewActivity> implements Unbinder {
  protected T target;

  protected WebViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    // The layout id webview fills the field named webView, and the view must be an X5WebView.
    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    // Unbind may run once only; a repeat call finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
