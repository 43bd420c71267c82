package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;

/**
 * Enables the bind button only while an account is typed.
 */
class AlipayAccountWatcher implements TextWatcher {
    final BindAccountActivity activity;

    AlipayAccountWatcher(BindAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s.toString().trim())) {
            activity.tv_submit.setEnabled(true);
            activity.tv_submit.setBackgroundResource(R.drawable.bg_theme_button_enable);
        } else {
            activity.tv_submit.setEnabled(false);
            activity.tv_submit.setBackgroundResource(R.drawable.bg_theme_button);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
