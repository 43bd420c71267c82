/*
 * Restores the window alpha to full opacity (1f) whenever the photo popup closes, however it was
 * dismissed.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

class UploadPhotoPopupDismissListener implements PopupWindow.OnDismissListener {
    final UploadPhotoGoodsActivity activity;
    UploadPhotoPopupDismissListener(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
