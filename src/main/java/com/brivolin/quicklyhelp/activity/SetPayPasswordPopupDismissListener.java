/*
 * Dismiss listener attached to the set-pay-password popup. onDismiss does nothing, so closing the
 * popup triggers no extra work.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class SetPayPasswordPopupDismissListener implements PopupWindow.OnDismissListener {
    final PaySettingResponseListener outer;

    SetPayPasswordPopupDismissListener(PaySettingResponseListener paySettingResponseListener) {
        this.outer = paySettingResponseListener;
    }

    @Override
    public void onDismiss() {
    }
}
