/*
 * Click handler for the photo popup that turns on image compression, opens the gallery picker and
 * then closes the popup.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.jph.takephoto.compress.CompressConfig;

class CompressAndPickPhotoClickListener implements View.OnClickListener {
    final UploadPhotoGoodsActivity activity;

    CompressAndPickPhotoClickListener(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // 创建压缩配置
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(1024 * 1024)
                .create();

        // Compression is enabled before the pick starts so the chosen image is compressed against
        // the 1024 * 1024 = 1,048,576 size limit set above.
        activity.takePhoto.onEnableCompress(compressConfig, true);
        activity.takePhoto.onPickFromGallery();
        activity.popupWindow.dismiss();
    }
}
