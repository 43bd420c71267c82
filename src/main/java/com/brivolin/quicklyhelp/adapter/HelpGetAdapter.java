/*
 * Shows a list of help entries, each with an icon loaded by Glide from the bean's icon value and
 * the entry name beside it. A tap on a row goes to a click listener built with this adapter and
 * the row's position. The item listener given to setListener is stored on the adapter in a
 * package-private field.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.HelpGetBean;

import java.util.ArrayList;
import java.util.List;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class HelpGetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HelpGetBean.DataBean> items = new ArrayList<>();
    HelpGetItemListener listener;

    /**
     * Keeps the caller's list by reference, so later changes to it appear after a notify call.
     */
    public HelpGetAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_get_item, parent, false);
        return new ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;

            // Glide swaps out whatever the recycled image view showed. If loading fails, the
            // bg_error drawable is shown instead.
            Glide
                    .with(context)
                    .load(items.get(position).getIcon())
                    .error(R.drawable.bg_error)
                    .into(holder.image);

            holder.text.setText(items.get(position).getName());
            // The position is fixed when the row is bound, so inserts or removals need a rebind
            // before clicks match items again.
            holder.ll_root.setOnClickListener(new HelpGetClickListener(this, position));
        }
    }

    public void setListener(HelpGetItemListener listener) {
        this.listener = listener;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder  {


        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.text)
        TextView text;

        final HelpGetAdapter adapter;

        public ImageViewHolder(HelpGetAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Binds the root, image and text views from itemView.
            ButterKnife.bind(this, itemView);
        }



    }
}
