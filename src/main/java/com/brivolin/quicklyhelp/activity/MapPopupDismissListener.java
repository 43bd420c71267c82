/*
 * Dismiss callback for the map-app popup; onDismiss performs no work, so closing the popup changes
 * no state.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class MapPopupDismissListener implements PopupWindow.OnDismissListener {
    final MapNavigationClickListener parent;

    MapPopupDismissListener(MapNavigationClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss() {
    }
}
