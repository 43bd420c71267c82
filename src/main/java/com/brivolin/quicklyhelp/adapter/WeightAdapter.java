/*
 * RecyclerView adapter that shows weight ranges as single text rows. Each bind prints the item's
 * low and high values with kg units and attaches a WeightClickListener holding the row position.
 * It colours the text with theme_color when the item is checkable and with textColor otherwise.
 * weights and listener are package-private.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.WeightBean;

import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class WeightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;//上下文
    /**
     * The constructor replaces this with the caller's list, which is then read directly rather
     * than copied.
     */
    List<WeightBean.DataBean> weights = new ArrayList<>();
    OnWeightItemClickListener listener;

    public WeightAdapter(Context context, List weights) {
        this.context = context;
        this.weights = weights;
    }

    @Override
    public int getItemCount() {
        return weights.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weight_item, parent, false);
        return new ImageViewHolder(this, view);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // An item with low 0 and high 50 shows as 0kg~50kg.
            viewHolder.tv_weight.setText(weights.get(position).getLow_wight() + "kg~" + weights.get(position).getHigh_weight() + "kg");
            // The listener is recreated on each bind so that its position follows the row
            // currently shown.
            viewHolder.tv_weight.setOnClickListener(new WeightClickListener(this, position));
            // Both colours are set explicitly so that a reused row does not keep the previous
            // item's highlight.
            if (weights.get(position).isCheckable()) {
                viewHolder.tv_weight.setTextColor(context.getResources().getColor(R.color.theme_color));
            } else {
                viewHolder.tv_weight.setTextColor(context.getResources().getColor(R.color.textColor));
            }
        }
    }

    /**
     * 设置回调监听
     */
    public void setListener(OnWeightItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义ViewHolder
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_weight)
        TextView tv_weight;

        final WeightAdapter adapter;

        public ImageViewHolder(final WeightAdapter adapter, final View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this,itemView);
        }
    }
}
