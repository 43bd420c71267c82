/*
 * Forwards Delete-key presses from a view to VerificationCodeView.onBackspace, consuming only the
 * key-down event so each press, and each key repeat, deletes once.
 */
package com.brivolin.quicklyhelp.view;

import android.view.KeyEvent;
import android.view.View;

class BackspaceKeyListener implements View.OnKeyListener
{
    final VerificationCodeView view;

    BackspaceKeyListener(VerificationCodeView view)
    {
        super();
        this.view = view;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event)
    {
        boolean handled = false;
        // 67 is KEYCODE_DEL, 0 is ACTION_DOWN
        if (keyCode == KeyEvent.KEYCODE_DEL)
        {
            // Key-up is left unconsumed and returns false; acting only on ACTION_DOWN keeps a
            // single press from calling onBackspace twice.
            if (event.getAction() == KeyEvent.ACTION_DOWN)
            {
                handled = true;
                view.onBackspace();
            }
        }
        return handled;
    }
}
