package com.brivolin.quicklyhelp.activity;

import android.view.View;

/**
 * Photo chooser's cancel button; the dismiss listener restores the background alpha.
 */
class DismissClickListener implements View.OnClickListener {
    final BasicInformationActivity activity;

    DismissClickListener(BasicInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
