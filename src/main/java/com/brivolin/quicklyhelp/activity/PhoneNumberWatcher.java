package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;

/**
 * Enables the send-code button once eleven digits are typed; the number's format is checked when
 * the button is tapped.
 */
class PhoneNumberWatcher implements TextWatcher {
    final LoginActivity activity;

    PhoneNumberWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 11) {
            activity.send_verification_code.setEnabled(true);
            activity.send_verification_code.setBackgroundResource(R.drawable.bg_theme_button_enable);
        } else {
            activity.send_verification_code.setEnabled(false);
            activity.send_verification_code.setBackgroundResource(R.drawable.bg_theme_button);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
