/*
 * Resets the activity window's alpha to 1.0, fully opaque, whenever the attached popup is
 * dismissed, however it was closed.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class BasicInformationDismissListener implements PopupWindow.OnDismissListener {
  final BasicInformationActivity activity;

  BasicInformationDismissListener(BasicInformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    activity.setWindowAlpha(1.0f);
  }
}
