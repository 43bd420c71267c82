package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the single name view of one tool item.
 */
class DistributionToolsAdapter$ImageViewHolder extends RecyclerView.ViewHolder  {


    @BindView(R.id.tv_weight)
    TextView tv_weight;

    final DistributionToolsAdapter adapter;

    public DistributionToolsAdapter$ImageViewHolder(DistributionToolsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Must run after super() so that itemView is set. Until it runs, tv_weight is null.
        ButterKnife.bind(this, itemView);
    }



}
