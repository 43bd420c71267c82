/*
 * PopupWindow dismiss callback with an empty body; closing the popup leaves every field of the
 * held activity unchanged.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class WeightPopupDismissListener implements PopupWindow.OnDismissListener {
    final HelpGetActivity activity;

    WeightPopupDismissListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onDismiss() {

    }
}
