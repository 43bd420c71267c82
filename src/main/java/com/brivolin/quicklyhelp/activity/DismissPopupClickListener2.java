package com.brivolin.quicklyhelp.activity;

import android.view.View;

class DismissPopupClickListener2 implements View.OnClickListener {

	final SelectPayActivity activity;

	DismissPopupClickListener2(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.payPopup.dismiss();
	}
}
