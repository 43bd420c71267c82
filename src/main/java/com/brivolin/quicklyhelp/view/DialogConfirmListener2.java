package com.brivolin.quicklyhelp.view;

import android.app.Dialog;

public interface DialogConfirmListener2 {
    /**
     * Called on the take-order tap. The dialog stays open until dismissed.
     */
    void onConfirm(Dialog dialog);
}
