/*
 * Dialog button handler that finishes CheckPermissionsActivity. The dialog and which arguments are
 * ignored, so any button wired to it closes the screen.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.DialogInterface;

class CheckPermissionsCancelListener implements DialogInterface.OnClickListener {
    final CheckPermissionsActivity activity;

    CheckPermissionsCancelListener(CheckPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog , int which) {
        activity.finish();
    }
}
