/*
 * Web view client that cancels pages with certificate errors and hands payment URLs to external
 * apps instead of loading them. shouldOverrideUrlLoading tries the Alipay handler, then the WeChat
 * handler. It falls back to the default behaviour only when neither claims the URL.
 */
package com.brivolin.quicklyhelp.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class WebViewClientImpl extends WebViewClient {
  final WebViewActivity activity;

  WebViewClientImpl(WebViewActivity activity) {
    this.activity = activity;
  }

  //证书错误时取消加载
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // Cancelling stops the load instead of proceeding past the certificate error.
    handler.cancel();
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {

    return handleAlipayPay(url) || handleWechatPay(url) || super
            .shouldOverrideUrlLoading(view, url);

  }

  private boolean handleAlipayPay(String url) {
    // A matched URL is always reported as handled, even when no app opens it, so the web view
    // never tries to load the scheme itself.
    if (url.startsWith("alipays:") || url.startsWith("alipay")) {
      try {
        activity.hostActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      } catch (Exception e) {
        // startActivity throws when no installed app accepts the URL. The dialog then offers to
        // install or cancel.
        new AlertDialog.Builder(activity.hostActivity)
            .setMessage("未检测到支付宝客户端，请安装后重试。")
            .setPositiveButton("立即安装", new AlipayInstallListener(this))
            .setNegativeButton("取消", null).show();
      }
      return true;
    } else {
      return false;
    }
  }

  private boolean handleWechatPay(String url) {
    // The prefix must match exactly, including the path and query mark, and the intent starts from
    // the web view activity.
    if (url.startsWith("weixin://wap/pay?")) {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      activity.startActivity(intent);
      return true;
    } else {
      return false;
    }
  }
}
