/*
 * Touch listener that closes the activity's photo popup when a touch arrives while the popup is
 * showing.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchDismissListener implements View.OnTouchListener {
    final UploadPhotoGoodsActivity activity;

    PopupTouchDismissListener(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    //popup正在显示时，触摸即关闭popup，事件不被消费
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
            // Nulling the field makes later touches skip the check until a new popup is assigned.
            activity.popupWindow = null;
        }
        return false;
    }
}
