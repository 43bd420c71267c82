package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.RegexUtils;

/**
 * Keeps the submit view in step with the username input. Submit is enabled, with the enabled
 * background, only while the whole current text matches activity.usernamePattern. Only
 * onTextChanged does any work.
 */
class ChangeUserNameTextWatcher implements TextWatcher {
    final ChangeUserNameActivity activity;

    ChangeUserNameTextWatcher(ChangeUserNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The full text s is checked on every edit, so deleting back to a matching value
        // re-enables submit, and one invalid character disables it again.
        if (RegexUtils.matches(activity.usernamePattern,s.toString())){
            activity.submit.setBackgroundResource(R.drawable.bg_theme_button_enable);
            activity.submit.setEnabled(true);
        }else {
            activity.submit.setBackgroundResource(R.drawable.bg_theme_button);
            activity.submit.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
