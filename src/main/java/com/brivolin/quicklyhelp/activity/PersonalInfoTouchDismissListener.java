/*
 * Touch handler that closes the activity's popup if it is showing, then lets the touch continue to
 * the view.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.MotionEvent;
import android.view.View;

class PersonalInfoTouchDismissListener implements View.OnTouchListener {
    final PersonalInfoActivity activity;

    PersonalInfoTouchDismissListener(PersonalInfoActivity act) {
        activity = act;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //判断popupwindow是否显示，如果显示，隐藏popupwindow
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            // Clearing the field means later touches skip the dismiss until a new popup is
            // assigned.
            activity.popupWindow = null;
        }
        // Returning false leaves the event unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
}
