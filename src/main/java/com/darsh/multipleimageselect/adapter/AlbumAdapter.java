/*
 * Supplies grid cells for albums, each showing a square cover and the album name. Cells are
 * recycled through a view holder stored in the view's tag. Each call re-applies the size, name and
 * cover, because a recycled cell still holds the previous album's content.
 */
package com.darsh.multipleimageselect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.darsh.multipleimageselect.models.Album;

import java.util.ArrayList;

public class AlbumAdapter extends BaseImageAdapter<Album> {

    public AlbumAdapter(Context context, ArrayList<Album> items) {
        super(context, items);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AlbumViewHolder holder;

        if (view == null) {
            view = inflater.inflate(R.layout.grid_view_item_album_select, null);
            holder = new AlbumViewHolder();

            holder.imageView = (ImageView) view.findViewById(R.id.image_view_album_image);
            holder.nameView = (TextView) view.findViewById(R.id.text_view_album_name);

            view.setTag(holder);
        } else {
            holder = (AlbumViewHolder) view.getTag();
        }

        // imageSize comes from setImageSize; until that is called it is 0, and the cover gets a
        // zero width and height.
        holder.imageView.getLayoutParams().width = imageSize;
        holder.imageView.getLayoutParams().height = imageSize;

        holder.nameView.setText(items.get(i).name);

        // The cover is cropped to fill the square, and a placeholder shows until it loads.
        Glide.with(context).load(items.get(i).coverPath).placeholder(R.drawable.image_placeholder).centerCrop().into(holder.imageView);

        return view;
    }
}
