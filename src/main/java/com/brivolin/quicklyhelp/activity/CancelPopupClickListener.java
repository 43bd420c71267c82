/*
 * Click handler that closes the HelpGetActivity's shared popupWindow and does nothing else.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class CancelPopupClickListener implements View.OnClickListener {
    final HelpGetActivity activity;

    CancelPopupClickListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
