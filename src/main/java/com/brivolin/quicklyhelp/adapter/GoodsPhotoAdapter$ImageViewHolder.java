package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.brivolin.quicklyhelp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the single image view of one photo row.
 */
class GoodsPhotoAdapter$ImageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imageview)
    ImageView imageview;

    final GoodsPhotoAdapter adapter;

    public GoodsPhotoAdapter$ImageViewHolder(GoodsPhotoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Must run after super() so that itemView is set.
        ButterKnife.bind(this, itemView);
    }



}
