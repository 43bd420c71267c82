package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {

	final SelectPayActivity activity;

	PopupDismissListener(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {

	}
}
