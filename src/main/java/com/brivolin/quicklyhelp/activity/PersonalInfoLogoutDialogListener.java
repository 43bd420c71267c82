/*
 * Handles the logout confirm dialog: confirming flags the login page to show, finishes the tracked
 * activities and opens the login screen; cancelling only closes the dialog.
 */
package com.brivolin.quicklyhelp.activity;

import android.app.Dialog;
import android.content.Intent;

import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.view.DialogConfirmListener;

class PersonalInfoLogoutDialogListener implements DialogConfirmListener {
    final PersonalInfoActivity activity;

    PersonalInfoLogoutDialogListener(PersonalInfoActivity act) {
        activity = act;
    }


    @Override
    public void onAction(Dialog dialog, boolean result) {
        if (result) {
            dialog.dismiss();
            // ProtocolAgreeListener sets this same key to false once the terms are accepted.
            SpUtils.put(activity, "show_login_page", true);
            AppActivityManager.getInstance().finishAll();
            activity.startActivity(new Intent(activity, LoginActivity.class));
        } else {
            //点击取消
            dialog.dismiss();
        }
    }
}
