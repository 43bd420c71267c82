/*
 * Watches the first pay password field and enables submit only while it holds exactly six digits
 * equal to the confirmation field. ConfirmPasswordTextWatcher applies the same test from the other
 * field, so whichever field changes last decides the button.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.RegexUtils;

class PasswordTextWatcher implements TextWatcher {
    final SetPayPassWordActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    PasswordTextWatcher(SetPayPassWordActivity setPayPassWordActivity) {
        this.activity = setPayPassWordActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The regex rejects anything but six digits, e.g. "12345" or "1234567". A valid value
        // still leaves submit disabled until the confirmation matches exactly.
        if (RegexUtils.matches("^([0-9]){6}$", this.activity.et_password.getText()) && !TextUtils.isEmpty(this.activity.et_password.getText().toString()) && this.activity.et_password.getText().toString().equals(this.activity.et_confirm_password.getText().toString())) {
            this.activity.submit.setEnabled(true);
            this.activity.submit.setBackgroundResource(R.drawable.bg_theme_button_enable);
            return;
        }
        this.activity.submit.setEnabled(false);
        this.activity.submit.setBackgroundResource(R.drawable.bg_theme_button);
    }
}
