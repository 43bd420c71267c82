package com.brivolin.quicklyhelp.view;

/**
 * Callbacks for code entry finishing or being cancelled.
 */
public interface OnCodeInputListener {
    void onFinished();
    void onCancelled();
}
