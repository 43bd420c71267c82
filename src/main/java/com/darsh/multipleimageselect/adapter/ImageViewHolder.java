package com.darsh.multipleimageselect.adapter;

import android.view.View;
import android.widget.ImageView;

/**
 * Views of one image cell, kept in the cell's tag.
 */
class ImageViewHolder {
    ImageView imageView;
    View alphaView;
}
