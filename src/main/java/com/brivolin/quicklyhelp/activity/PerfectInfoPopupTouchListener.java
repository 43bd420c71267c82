/*
 * Touch handler that closes a showing popup and clears the activity's popupWindow field, so later
 * checks see null rather than a dismissed window.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.MotionEvent;
import android.view.View;

class PerfectInfoPopupTouchListener implements View.OnTouchListener {
    final PerfectInformationActivity activity;

    PerfectInfoPopupTouchListener(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            activity.popupWindow = null;
        }
        // Returning false leaves the touch unconsumed, so the view still handles it.
        return false;
    }

}
