/*
 * Loads product photos into a RecyclerView through Glide. In mode 0 it shows one image taken from
 * url. In any other mode it shows one image per entry of urls, in array order. A failed load shows
 * the bg_error drawable instead of the photo.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import android.widget.ImageView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class GoodsPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A value of 0 selects the single-url case; every other value selects the array case.
     */
    private int mode;
    private String url;
    private String[] urls;
    private Context context;

    public GoodsPhotoAdapter(Context context, int mode, String url, String[] urls) {
        this.context = context;
        this.mode = mode;
        this.url = url;
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        // Mode 0 gives one row whatever url holds. Other modes need a non-null urls, and mode 1
        // with three urls gives three rows.
        if (mode == 0) {
            return 1;
        } else {
            return urls.length;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.goods_photo_item, parent, false);
        return new ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            if (mode == 0) {
                // The position is ignored here, since the only row in this mode is position 0.
                Glide
                        .with(context)
                        .load(url)
                        .error(R.drawable.bg_error)
                        .into(holder.imageview);
            } else {
                // The position indexes urls directly, so row n shows urls[n]. Glide replaces
                // whatever the recycled view last showed.
                Glide
                        .with(context)
                        .load(urls[position])
                        .error(R.drawable.bg_error)
                        .into(holder.imageview);
            }
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview)
        ImageView imageview;

        final GoodsPhotoAdapter adapter;

        public ImageViewHolder(GoodsPhotoAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Binds the image view from itemView so onBindViewHolder can hand it to Glide.
            ButterKnife.bind(this, itemView);
        }



    }
}
