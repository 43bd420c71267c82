/*
 * Button handler for the missing-app dialog that opens the Alipay download page in a view intent
 * when the user picks install.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class AlipayInstallListener implements DialogInterface.OnClickListener {
  final WebViewClientImpl outer;

  AlipayInstallListener(WebViewClientImpl outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Uri uri = Uri.parse("https://d.alipay.com");
    // The intent is started from the web view screen's host activity, so it launches from an
    // activity context.
    outer.activity.hostActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
  }
}
