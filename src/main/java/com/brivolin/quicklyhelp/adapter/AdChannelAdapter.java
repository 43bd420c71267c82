/*
 * Shows a checkable list of channel beans in a RecyclerView. Each row is inflated from
 * ad_channel_item and shows the channel name next to a check box that mirrors the bean's checkable
 * flag. Clicks on the row and on the check box go to separate listener objects, each built with
 * this adapter and the row position. The item listener passed to setListener is kept on the
 * adapter in a package-private field.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.KnowChannelBean;

import java.util.ArrayList;
import java.util.List;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class AdChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    List<KnowChannelBean.DataBean> channels = new ArrayList<>();

    AdChannelItemListener listener;

    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes show up after a
     * notify call. A null list makes getItemCount throw.
     */
    public AdChannelAdapter(Context context, List channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ad_channel_item, parent, false);
        return new ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            holder.car_type.setText(channels.get(position).getName());
            // New listeners are made on every bind, and each one holds the position from bind
            // time. After inserts or removals the list must be rebound so clicks point at the
            // right item.
            holder.ll_root.setOnClickListener(new AdChannelClickListener(this, position));
            holder.check_box.setOnClickListener(new AdChannelCheckBoxClickListener(this, position));

            // Both branches set the box because holders are recycled. Setting it only when checked
            // would leave a reused row showing the previous item's tick.
            if (channels.get(position).isCheckable()) {
                holder.check_box.setChecked(true);
            } else {
                holder.check_box.setChecked(false);
            }
        }
    }

    public void setListener(AdChannelItemListener listener) {
        this.listener = listener;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.car_type)
        TextView car_type;
        @BindView(R.id.check_box)
        CheckBox check_box;

        final AdChannelAdapter adapter;

        public ImageViewHolder(AdChannelAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the annotated view fields from itemView. It runs after super, and these fields
            // must be filled before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }


    }
}
