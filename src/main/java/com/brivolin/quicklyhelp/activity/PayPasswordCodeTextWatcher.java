package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.RegexUtils;

/**
 * Enables the next step only while the typed SMS code is six digits.
 */
class PayPasswordCodeTextWatcher implements TextWatcher {
    final ChangePayPasswordActivity activity;

    PayPasswordCodeTextWatcher(ChangePayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (RegexUtils.matches("^([0-9]){6}$", s)) {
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
