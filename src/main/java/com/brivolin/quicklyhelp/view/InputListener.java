package com.brivolin.quicklyhelp.view;

public interface InputListener {
    /**
     * Callback carrying the content string that was entered.
     */
    void onInput(String content);
}
