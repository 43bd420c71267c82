/*
 * Click handler that dismisses the SelectPayActivity's payPopup, which must already be created
 * when the click arrives.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class PayPopupCloseClickListener implements View.OnClickListener {

	final SelectPayActivity activity;

	PayPopupCloseClickListener(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.payPopup.dismiss();
	}
}
