/*
 * Runs when the popup closes and sets the activity's background alpha back to 1f, fully opaque,
 * undoing any dimming.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class PersonalInfoPopupDismissListener implements PopupWindow.OnDismissListener {
    final PersonalInfoActivity activity;

    PersonalInfoPopupDismissListener(PersonalInfoActivity act) {
        activity = act;
    }

    @Override
    public void onDismiss() {
        activity.setBackgroundAlpha(1f);
    }
}
