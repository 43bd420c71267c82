/*
 * Click handler that switches the payment sheet from the pay-method view to password entry. It
 * hides the pay row and icon, shows the code view and confirm icon, changes the label and raises
 * the keyboard. ConfirmPayClickListener reverses the view changes.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.view.VerificationCodeView;

class ShowPasswordInputClickListener implements View.OnClickListener {

	final SelectPayActivity activity;
	final ImageView ivToPay;
	final LinearLayout llToPay;
	final ImageView ivToConfirm;
	final VerificationCodeView vcInputPassword;
	final TextView cancel;

	ShowPasswordInputClickListener(SelectPayActivity activity, ImageView ivToPay, LinearLayout llToPay, ImageView ivToConfirm, VerificationCodeView vcInputPassword, TextView cancel) {
		this.activity = activity;
		this.ivToPay = ivToPay;
		this.llToPay = llToPay;
		this.ivToConfirm = ivToConfirm;
		this.vcInputPassword = vcInputPassword;
		this.cancel = cancel;
	}

	@Override
	public void onClick(View v) {
		ivToPay.setVisibility(View.GONE);
		llToPay.setVisibility(View.GONE);

		ivToConfirm.setVisibility(View.VISIBLE);
		vcInputPassword.setVisibility(View.VISIBLE);
		cancel.setText("请输入支付密码");
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard state, so if the keyboard is already open this call
		// closes it.
		imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
