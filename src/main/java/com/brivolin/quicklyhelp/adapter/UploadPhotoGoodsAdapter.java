/*
 * RecyclerView adapter that shows a list of photos, one image per row, loaded with Glide. Rows are
 * inflated from upload_photo_goods_item, and the holder constructor binds their views through
 * ButterKnife. Each bind attaches a fresh UploadPhotoClickListener built from this adapter and the
 * row position. The listener given to setListener is kept in a package-private field.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;

import java.util.ArrayList;
import java.util.List;
import android.widget.ImageView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class UploadPhotoGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;//上下文
    UploadPhotoItemListener listener;
    /**
     * This is a raw list whose elements go to Glide's load unchanged. The constructor replaces
     * this empty default with the caller's own list (a reference, not a copy), so changes to that
     * list appear after a notify call.
     */
    private List photos = new ArrayList<>();

    public UploadPhotoGoodsAdapter(Context context, List photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_photo_goods_item, parent, false);
        return new ImageViewHolder(this, view);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // If the image cannot be loaded, bg_error is shown instead.
            Glide.with(context)
                    .load(photos.get(position))
                    .error(R.drawable.bg_error)
                    .into(viewHolder.add_picture);
            // A new listener on every bind keeps the captured position in step when the holder is
            // reused for another row.
            viewHolder.add_picture.setOnClickListener(new UploadPhotoClickListener(this, position));
        }
    }

    /**
     * 设置回调监听
     */
    public void setListener(UploadPhotoItemListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义ViewHolder
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_picture)
        ImageView add_picture;

        final UploadPhotoGoodsAdapter adapter;

        public ImageViewHolder(final UploadPhotoGoodsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this,itemView);
        }
    }
}
