/*
 * Dismisses whatever popup the activity's popupWindow field currently holds when the map popup's
 * dimmed root view is tapped.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class PopupOutsideClickListener implements View.OnClickListener {
    final MapNavigationClickListener parent;

    PopupOutsideClickListener(MapNavigationClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.popupWindow.dismiss();
    }
}
