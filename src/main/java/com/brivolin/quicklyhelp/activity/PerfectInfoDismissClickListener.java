/*
 * Click handler that dismisses the popupWindow held by PerfectInformationActivity. It reads the
 * field at click time, so it acts on whichever popup is current.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class PerfectInfoDismissClickListener implements View.OnClickListener {
    final PerfectInformationActivity activity;

    PerfectInfoDismissClickListener(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }

}
