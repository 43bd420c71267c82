/*
 * Supplies grid cells for single images, each a square thumbnail under an overlay that marks
 * selection. Views are recycled through a holder kept in the tag, so each call resets the size,
 * overlay alpha and foreground from the item's isSelected flag. No centerCrop is requested here,
 * unlike AlbumAdapter.
 */
package com.darsh.multipleimageselect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

public class ImageAdapter extends BaseImageAdapter<Image> {

    public ImageAdapter(Context context, ArrayList<Image> items) {
        super(context, items);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ImageViewHolder holder;

        if (view == null) {

            view = inflater.inflate(R.layout.grid_view_item_image_select, null);
            holder = new ImageViewHolder();

            holder.imageView = (ImageView) view.findViewById(R.id.image_view_image_select);
            holder.alphaView = view.findViewById(R.id.view_alpha);

            view.setTag(holder);
        } else
            holder = (ImageViewHolder) view.getTag();

        // The overlay gets the same size as the thumbnail, so the dimming covers it exactly.
        holder.imageView.getLayoutParams().width = imageSize;
        holder.imageView.getLayoutParams().height = imageSize;

        holder.alphaView.getLayoutParams().width = imageSize;
        holder.alphaView.getLayoutParams().height = imageSize;

        // selected images are dimmed and marked with a check
        if (items.get(i).isSelected) {
            // The cast below requires the item layout's root to be a FrameLayout; setForeground
            // draws the check over the whole cell.
            holder.alphaView.setAlpha(.5f);
            ((FrameLayout) view).setForeground(context.getResources().getDrawable(R.drawable.ic_done_white));
        } else {
            // This branch must clear both the alpha and the foreground; otherwise a cell recycled
            // from a selected image would keep its mark.
            holder.alphaView.setAlpha(0f);
            ((FrameLayout) view).setForeground(null);
        }

        Glide.with(context)
                .load(items.get(i).path)
                .placeholder(R.drawable.image_placeholder)
                .into(holder.imageView);

        return view;
    }
}
