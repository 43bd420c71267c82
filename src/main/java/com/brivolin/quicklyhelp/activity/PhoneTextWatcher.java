package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;

/**
 * Watches the emergency contact's phone: the get-code button is enabled and coloured only while
 * the field holds 11 characters. The pattern itself is checked when the button is tapped.
 */
class PhoneTextWatcher implements TextWatcher {
    final SupplementaryInformationActivity activity;

    PhoneTextWatcher(SupplementaryInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 11) {
            activity.get_verification_code.setTextColor(activity.getResources().getColor(R.color.theme_color));
            activity.get_verification_code.setEnabled(true);
        } else {
            activity.get_verification_code.setTextColor(activity.getResources().getColor(R.color.subheadColor));
            activity.get_verification_code.setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
