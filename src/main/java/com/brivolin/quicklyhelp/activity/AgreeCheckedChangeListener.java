/*
 * Ties the agree button to the protocol checkbox: checking it enables the button and gives it the
 * enabled background, and unchecking disables it and restores the plain background.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.CompoundButton;

import com.brivolin.quicklyhelp.R;

class AgreeCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final HelperProtocolActivity activity;

    AgreeCheckedChangeListener(HelperProtocolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches set the enabled state and the background together, so the button's look
        // always matches whether a tap does anything.
        if (isChecked) {
            activity.agree.setEnabled(true);
            activity.agree.setBackgroundResource(R.drawable.bg_theme_button_enable);
        } else {
            activity.agree.setEnabled(false);
            activity.agree.setBackgroundResource(R.drawable.bg_theme_button);
        }
    }
}
