package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

/**
 * Enables the popup's confirm button only while a receiving code has been typed.
 */
class ReceivingCodeTextWatcher implements TextWatcher {
    final OrderActionClickListener parentListener;
    final TextView confirm;

    ReceivingCodeTextWatcher(OrderActionClickListener parentListener, TextView confirm) {
        this.parentListener = parentListener;
        this.confirm = confirm;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString().trim())) {
            confirm.setEnabled(true);
            confirm.setBackgroundResource(R.drawable.bg_theme_button_enable);
        } else {
            confirm.setEnabled(false);
            confirm.setBackgroundResource(R.drawable.bg_theme_button);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
