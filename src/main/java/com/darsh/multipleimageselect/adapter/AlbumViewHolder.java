package com.darsh.multipleimageselect.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one album cell, kept in the cell's tag.
 */
class AlbumViewHolder {
    ImageView imageView;
    TextView nameView;
}
