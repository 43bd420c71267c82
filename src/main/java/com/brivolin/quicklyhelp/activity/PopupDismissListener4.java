package com.brivolin.quicklyhelp.activity;

import android.widget.PopupWindow;

/**
 * Restores full window opacity whenever the popup closes.
 */
class PopupDismissListener4 implements PopupWindow.OnDismissListener {
    final UploadPhotoGoodsActivity activity;
    PopupDismissListener4(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
