/*
 * Dialog button handler that calls activity.getNeededPermissions() again, ignoring dialog and
 * which, so the permission check restarts each time it is pressed.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.DialogInterface;

class CheckPermissionsRetryListener implements DialogInterface.OnClickListener {
    final CheckPermissionsActivity activity;

    CheckPermissionsRetryListener(CheckPermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog , int which) {
        activity.getNeededPermissions();
    }
}
