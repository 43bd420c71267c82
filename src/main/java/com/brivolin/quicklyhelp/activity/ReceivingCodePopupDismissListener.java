/*
 * Dismiss callback for the receiving-code popup; onDismiss does nothing, so closing it changes no
 * state.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class ReceivingCodePopupDismissListener implements PopupWindow.OnDismissListener {
    final OrderActionClickListener parent;

    ReceivingCodePopupDismissListener(OrderActionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss() {
    }
}
