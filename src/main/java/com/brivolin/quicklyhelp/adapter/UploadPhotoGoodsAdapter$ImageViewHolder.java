package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * 自定义ViewHolder
 */
class UploadPhotoGoodsAdapter$ImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Must match a view id in upload_photo_goods_item, or binding fails when the holder is built.
     */
    @BindView(R.id.add_picture)
    ImageView add_picture;

    /**
     * Kept so listeners reached through this holder can get back to the owning adapter.
     */
    final UploadPhotoGoodsAdapter adapter;

    public UploadPhotoGoodsAdapter$ImageViewHolder(final UploadPhotoGoodsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding has to run after super so itemView is already set.
        ButterKnife.bind(this,itemView);
    }
}
