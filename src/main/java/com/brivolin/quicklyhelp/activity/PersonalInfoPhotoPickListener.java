/*
 * Click handler that turns on compression in the activity's takePhoto instance, opens the gallery
 * picker and closes the popup.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.jph.takephoto.compress.CompressConfig;

class PersonalInfoPhotoPickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    PersonalInfoPhotoPickListener(PersonalInfoActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        //设置压缩参数
        CompressConfig compressConfig= new CompressConfig.Builder()
                .setMaxSize(1048576)
                .create();
        // Enabled before picking so the chosen image gets this config; 1048576 is 1024 × 1024.
        activity.takePhoto.onEnableCompress(compressConfig,true);
        //调用拍照或相册方法
        activity.takePhoto.onPickFromGallery();
        //隐藏popupwindow
        activity.popupWindow.dismiss();
    }
}
