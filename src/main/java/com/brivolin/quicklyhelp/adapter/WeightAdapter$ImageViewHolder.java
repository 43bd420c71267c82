package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * 自定义ViewHolder
 */
class WeightAdapter$ImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * The only bound view in weight_item; it shows the text and also takes the clicks.
     */
    @BindView(R.id.tv_weight)
    TextView tv_weight;

    /**
     * Holds a back reference to the adapter that created this holder.
     */
    final WeightAdapter adapter;

    public WeightAdapter$ImageViewHolder(final WeightAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);
    }
}
