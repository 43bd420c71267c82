package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.RegexUtils;

/**
 * Enables the send-code step only while the new number is a valid mainland mobile number.
 */
class PhoneNumberTextWatcher implements TextWatcher {
    final VerifyPhoneNumberActivity activity;

    PhoneNumberTextWatcher(VerifyPhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (RegexUtils.matches("^1(3[0-9]|4[57]|5[0-35-9]|6[6]|8[0-9]|7[0-9]|9[89])\\d{8}$", s)) {
            activity.next_step.setEnabled(true);
            activity.next_step.setBackgroundResource(R.drawable.bg_theme_button_enable);
        } else {
            activity.next_step.setEnabled(false);
            activity.next_step.setBackgroundResource(R.drawable.bg_theme_button);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
