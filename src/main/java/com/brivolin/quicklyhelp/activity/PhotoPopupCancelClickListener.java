/*
 * Cancel handler for the photo popup that only dismisses it and leaves the activity's popupWindow
 * field as it is.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class PhotoPopupCancelClickListener implements View.OnClickListener {
    final UploadPhotoGoodsActivity activity;

    PhotoPopupCancelClickListener(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
