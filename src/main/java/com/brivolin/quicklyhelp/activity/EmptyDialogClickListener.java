/*
 * Click listener for a dialog on the payment selection screen whose onClick does nothing, so a
 * click adds no behaviour of its own.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final SelectPayActivity activity;

    EmptyDialogClickListener(SelectPayActivity selectPayActivity) {
        this.activity = selectPayActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
