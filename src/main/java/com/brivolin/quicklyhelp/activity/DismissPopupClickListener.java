/*
 * Click handler that dismisses whichever window the HelpGetActivity currently holds in
 * popupWindow, with no other effect.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final HelpGetActivity activity;

    DismissPopupClickListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
