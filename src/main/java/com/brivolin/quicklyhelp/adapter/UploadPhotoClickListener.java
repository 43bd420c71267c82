/*
 * Forwards a tap with its stored row position to UploadPhotoGoodsAdapter's listener. That listener
 * must be set before the first tap, or the call throws NullPointerException.
 */
package com.brivolin.quicklyhelp.adapter;

import android.view.View;

class UploadPhotoClickListener implements View.OnClickListener {
    final UploadPhotoGoodsAdapter adapter;
    final int position;

    UploadPhotoClickListener(UploadPhotoGoodsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
            adapter.listener.onItemClick(v, position);
    }
}
