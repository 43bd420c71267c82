/*
 * Callback fired when the user taps the take-order view, receiving the dialog, which is still
 * open.
 */
package com.brivolin.quicklyhelp.view;

import android.app.Dialog;

public interface OrderGrabDialogListener {
    void onConfirm(Dialog dialog);
}
