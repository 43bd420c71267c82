/*
 * Click handler that closes the activity's popup window, read from popupWindow at click time,
 * which must be non-null then.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class PersonalInfoDismissClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    PersonalInfoDismissClickListener(PersonalInfoActivity act) {
        activity = act;
    }


    @Override
    public void onClick(View v) {
        //隐藏popupwindow
        activity.popupWindow.dismiss();
    }
}
