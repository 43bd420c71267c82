package com.brivolin.quicklyhelp.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A tap on the code cells focuses the hidden input and opens the keyboard.
 */
class CodeInputFocusListener implements View.OnClickListener {
    final VerificationCodeView view;

    CodeInputFocusListener(VerificationCodeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.input.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view.input, 0);
        }
    }
}
