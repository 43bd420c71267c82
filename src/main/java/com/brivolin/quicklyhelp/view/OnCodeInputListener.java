package com.brivolin.quicklyhelp.view;

/**
 * Callbacks for code entry being completed or a digit being deleted.
 */
public interface OnCodeInputListener {
    void onInputComplete();
    void onInputDelete();
}
