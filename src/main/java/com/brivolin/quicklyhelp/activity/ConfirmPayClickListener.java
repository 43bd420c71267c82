/*
 * Click handler that switches the payment sheet back from password entry to the pay-method view,
 * the reverse of ShowPasswordInputClickListener; both toggle the same four views and the cancel
 * label.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.view.VerificationCodeView;

class ConfirmPayClickListener implements View.OnClickListener {

	final SelectPayActivity activity;
	final ImageView ivToPay;
	final LinearLayout llToPay;
	final ImageView ivToConfirm;
	final VerificationCodeView vcInputPassword;
	final TextView cancel;

	ConfirmPayClickListener(SelectPayActivity activity, ImageView ivToPay, LinearLayout llToPay, ImageView ivToConfirm, VerificationCodeView vcInputPassword, TextView cancel) {
		this.activity = activity;
		this.ivToPay = ivToPay;
		this.llToPay = llToPay;
		this.ivToConfirm = ivToConfirm;
		this.vcInputPassword = vcInputPassword;
		this.cancel = cancel;
	}

	@Override
	public void onClick(View v) {
		ivToPay.setVisibility(View.VISIBLE);
		llToPay.setVisibility(View.VISIBLE);

		ivToConfirm.setVisibility(View.GONE);
		vcInputPassword.setVisibility(View.GONE);
		// The label text tells the two states apart; ShowPasswordInputClickListener sets the
		// password prompt here instead.
		cancel.setText("确认付款");
	}
}
