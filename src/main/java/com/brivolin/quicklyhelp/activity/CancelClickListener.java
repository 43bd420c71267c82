/*
 * Closes the activity's popup window on click, without applying anything chosen in it, unlike
 * ConfirmClickListener.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final HelpGetActivity activity;
    CancelClickListener(HelpGetActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
