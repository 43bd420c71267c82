/*
 * Callback receiving the dialog and whether the user confirmed (true) or cancelled (false).
 */
package com.brivolin.quicklyhelp.view;

import android.app.Dialog;

public interface DialogConfirmListener {
    void onAction(Dialog dialog, boolean confirm);
}
