/*
 * Popup button handler that turns on compression, opens the gallery picker through the activity's
 * takePhoto, then closes the popup.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.jph.takephoto.compress.CompressConfig;

class PerfectInfoPickPhotoClickListener implements View.OnClickListener {
    final PerfectInformationActivity activity;

    PerfectInfoPickPhotoClickListener(PerfectInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //选取照片
        CompressConfig config = new CompressConfig.Builder().
                setMaxSize(1024 * 1024).create();
        // Compression is configured before the pick call, with a max size of 1024 * 1024 =
        // 1048576.
        activity.takePhoto.onEnableCompress(config, true);
        activity.takePhoto.onPickFromGallery();
        activity.popupWindow.dismiss();
    }
}
