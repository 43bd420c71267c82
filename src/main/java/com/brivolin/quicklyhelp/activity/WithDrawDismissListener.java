/*
 * Popup dismiss callback for the withdrawal screen that keeps the activity but takes no action
 * when the popup closes.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class WithDrawDismissListener implements PopupWindow.OnDismissListener {
  final WithDrawActivity activity;

  WithDrawDismissListener(WithDrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
  }
}
