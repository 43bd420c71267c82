package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

/**
 * Dismiss listener with no action. Closing the popup changes no state.
 */
class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    final PaySettingResponseListener outer;

    PopupDismissListener2(PaySettingResponseListener paySettingResponseListener) {
        this.outer = paySettingResponseListener;
    }

    @Override
    public void onDismiss() {
    }
}
