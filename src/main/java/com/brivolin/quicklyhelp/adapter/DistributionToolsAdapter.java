/*
 * Shows a list of tool options where checked ones are drawn in the theme color and the rest in the
 * normal text color. The checked flag lives on each bean in the caller's list, so selection state
 * is shared with whoever owns that list. Each row's text gets a click listener built with this
 * adapter and the row's position. resetSelection clears every flag at once and repaints.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.DistributionToolsBean;

import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class DistributionToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    List<DistributionToolsBean.DataBean> items = new ArrayList<>();
    DistributionToolsItemListener listener;

    /**
     * The list is kept by reference, so a null list makes getItemCount throw.
     */
    public DistributionToolsAdapter(Context context, List items) {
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
                .inflate(R.layout.weight_item, parent, false);
        return new ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;

            holder.tv_weight.setText(items.get(position).getName());
            // The position is captured at bind time, so the list must be rebound after items move
            // for clicks to reach the right bean.
            holder.tv_weight.setOnClickListener(new DistributionToolsClickListener(this, position));

            // The color is set in both branches because a recycled row would otherwise keep the
            // previous item's highlight.
            if (items.get(position).isCheckable()) {
                holder.tv_weight.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else {
                holder.tv_weight.setTextColor(context.getResources().getColor(R.color.textColor));
            }
        }
    }

    public void setListener(DistributionToolsItemListener listener) {
        this.listener = listener;
    }

    // Unchecks every tool and redraws the list.
    public void resetSelection() {
        for (DistributionToolsBean.DataBean item : items) {
            // This changes the beans inside the list given to the constructor, so the caller also
            // sees every item unchecked.
            item.setCheckable(false);
        }
        // Beans changed in place give the RecyclerView no change signal of their own, so the whole
        // list is rebound to repaint the colors.
        notifyDataSetChanged();
    }


    static class ImageViewHolder extends RecyclerView.ViewHolder  {


        @BindView(R.id.tv_weight)
        TextView tv_weight;

        final DistributionToolsAdapter adapter;

        public ImageViewHolder(DistributionToolsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }



    }
}
