package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

/**
 * Attached to the receiving-code popup; dismissing it triggers no further action.
 */
class PopupDismissListener3 implements PopupWindow.OnDismissListener {
    final OrderActionClickListener parent;

    PopupDismissListener3(OrderActionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDismiss() {
    }
}
