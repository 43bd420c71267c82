package com.brivolin.quicklyhelp.activity;

import android.view.View;

/**
 * Photo chooser's album button for a licence photo: opens the gallery, then closes the popup.
 * Compression was already set up in onCreate.
 */
class PickPhotoClickListener implements View.OnClickListener {
    final BasicInformationActivity activity;

    PickPhotoClickListener(BasicInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.takePhoto.onPickFromGallery();
        activity.popupWindow.dismiss();
    }
}
