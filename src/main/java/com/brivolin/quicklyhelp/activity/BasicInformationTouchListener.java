/*
 * Touch handler that closes the activity's open popup on any touch and clears the reference, so a
 * later touch finds nothing to dismiss.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.MotionEvent;
import android.view.View;

class BasicInformationTouchListener implements View.OnTouchListener {
  final BasicInformationActivity activity;

  BasicInformationTouchListener(BasicInformationActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent motionEvent) {
    //点击其它区域关闭弹窗
    if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
      activity.popupWindow.dismiss(); // 当点击屏幕时，使popupWindow消失
      activity.popupWindow = null;
    }
    // Returning false leaves the event unconsumed, so the touched view still handles it normally.
    return false;
  }
}
