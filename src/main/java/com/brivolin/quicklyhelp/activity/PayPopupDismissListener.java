/*
 * Dismiss callback holding a SelectPayActivity; onDismiss is empty, so closing the popup does no
 * extra work.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class PayPopupDismissListener implements PopupWindow.OnDismissListener {

	final SelectPayActivity activity;

	PayPopupDismissListener(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {

	}
}
