/*
 * Runs whenever the popup closes and calls setBackgroundAlpha(1f) on the activity, which returns
 * the window to full opacity.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class PerfectInfoPopupDismissListener implements PopupWindow.OnDismissListener {
    final PerfectInformationActivity activity;

    PerfectInfoPopupDismissListener(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setBackgroundAlpha(1f);
    }
}
