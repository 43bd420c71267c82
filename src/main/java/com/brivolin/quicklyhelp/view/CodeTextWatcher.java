/*
 * Only afterTextChanged acts, calling showInput once per edit after the text has changed; the two
 * earlier callbacks stay empty.
 */
package com.brivolin.quicklyhelp.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies every change of the code input into the cells.
 */
class CodeTextWatcher implements TextWatcher {
    final VerificationCodeView view;

    CodeTextWatcher(VerificationCodeView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.showInput();
    }
}
