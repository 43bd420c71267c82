/*
 * PopupWindow dismiss callback with an empty body, so closing the popup changes nothing in the
 * held activity.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class DistributionPopupDismissListener implements PopupWindow.OnDismissListener {
    final HelpGetActivity activity;

    DistributionPopupDismissListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onDismiss() {

    }
}
