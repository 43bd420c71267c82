/*
 * Keeps the feedback screen's submit button and word counter in step with the input. Submit is
 * enabled only while activity.feedbackInput holds text, and the counter shows the current length
 * over 300.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brivolin.quicklyhelp.R;

class FeedBackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the input field's current text rather than s, so the enablement rule depends on
        // feedbackInput being the field this watcher is attached to.
        if (TextUtils.isEmpty(activity.feedbackInput.getText())){
            activity.submitButton.setEnabled(false);
            activity.submitButton.setBackgroundResource(R.drawable.bg_theme_button);
        }else {
            activity.submitButton.setEnabled(true);
            activity.submitButton.setBackgroundResource(R.drawable.bg_theme_button_enable);
        }
        // For example, 12 typed characters show "12/300"; this only displays the count and does
        // not limit the length.
        activity.wordCount.setText(s.length() + "/300");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
