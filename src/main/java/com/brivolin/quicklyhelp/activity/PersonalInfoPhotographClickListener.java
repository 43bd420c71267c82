package com.brivolin.quicklyhelp.activity;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * Photo chooser's camera button for the avatar: takes a picture, then closes the popup.
 */
class PersonalInfoPhotographClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    PersonalInfoPhotographClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The camera writes into a new file named after the current time; the parent folder is
        // made first if it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        activity.takePhoto.onPickFromCapture(Uri.fromFile(file));
        activity.popupWindow.dismiss();
    }
}
