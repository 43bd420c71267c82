/*
 * Watches the confirmation field of the pay password screen and enables submit only while both
 * fields hold the same six-digit value. PasswordTextWatcher runs the same test on the first field,
 * so an edit to either field re-checks the pair.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.RegexUtils;

class ConfirmPasswordTextWatcher implements TextWatcher {
    final SetPayPassWordActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    ConfirmPasswordTextWatcher(SetPayPassWordActivity setPayPassWordActivity) {
        this.activity = setPayPassWordActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: "123456" in both fields enables submit and sets the enabled background;
        // "12345", "12a456" or a mismatch such as "123457" disables it and restores the plain
        // background.
        if (RegexUtils.matches("^([0-9]){6}$", this.activity.et_confirm_password.getText()) && !TextUtils.isEmpty(this.activity.et_confirm_password.getText().toString()) && this.activity.et_confirm_password.getText().toString().equals(this.activity.et_password.getText().toString())) {
            this.activity.submit.setEnabled(true);
            this.activity.submit.setBackgroundResource(R.drawable.bg_theme_button_enable);
            return;
        }
        this.activity.submit.setEnabled(false);
        this.activity.submit.setBackgroundResource(R.drawable.bg_theme_button);
    }
}
