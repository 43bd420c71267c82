package com.brivolin.quicklyhelp.view;

import android.view.KeyEvent;
import android.view.View;

class BackspaceKeyListener implements android.view.View.OnKeyListener
{
    final VerificationCodeView view;

    BackspaceKeyListener(VerificationCodeView verificationcodeview)
    {
        super();
        view = verificationcodeview;
    }

    /**
     * Consumes only the delete key's down event, so onBackspace fires once per press. Up events
     * and other keys return false and pass through.
     */
    public boolean onKey(View view1, int i, KeyEvent keyevent)
    {
        boolean flag = false;
        // 67 is KEYCODE_DEL, 0 is ACTION_DOWN
        if (i == 67)
        {
            boolean flag1;
            if (keyevent.getAction() == 0)
                flag1 = true;
            else
                flag1 = false;
            if (flag1)
            {
                flag = true;
                view.onBackspace();
            }
        }
        return flag;
    }
}
