package com.brivolin.quicklyhelp.activity;

import android.view.View;

/**
 * Closes the photo chooser popup without taking any other action.
 */
class DismissPopupClickListener3 implements View.OnClickListener {
    final UploadPhotoGoodsActivity activity;

    DismissPopupClickListener3(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
    }
}
