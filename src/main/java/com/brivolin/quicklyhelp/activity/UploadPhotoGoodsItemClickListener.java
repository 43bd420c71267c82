/*
 * Item-click callback for the upload photo list that opens the photo source popup.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.brivolin.quicklyhelp.adapter.UploadPhotoItemListener;

class UploadPhotoGoodsItemClickListener implements UploadPhotoItemListener {
    final UploadPhotoGoodsActivity activity;

    UploadPhotoGoodsItemClickListener(UploadPhotoGoodsActivity activity){
        this.activity = activity;
    }
    //点击第一项时，把下标告诉activity并显示popupWindow
    @Override
    public void onItemClick(View view, int position) {
        // Clicks at any other position do nothing, so only the first cell starts a pick.
        if (position == 0) {
            activity.selectedIndex = position;
            activity.showPhotoPopupWindow();
        }
    }
}
