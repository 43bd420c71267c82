/*
 * Cancel button inside the withdrawal popup that dismisses it; the activity's popup must exist
 * when clicked.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class WithDrawCancelListener implements View.OnClickListener {
  final WithDrawActivity activity;

  WithDrawCancelListener(WithDrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.popupWindow.dismiss();
  }
}
