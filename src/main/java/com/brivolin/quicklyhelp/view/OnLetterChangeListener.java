package com.brivolin.quicklyhelp.view;

public interface OnLetterChangeListener {
    /**
     * Callback carrying the letter that was touched.
     */
    void onLetterChange(String letter);
}
