package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * Holds the views of one pending_order_item row. Every field needs a matching id in the layout, or
 * binding fails.
 */
class PendingOrderAdapter$ImageViewHolder extends RecyclerView.ViewHolder {
    final PendingOrderAdapter adapter;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.basic_information)
    TextView basic_information;

    @BindView(R.id.starting_address)
    TextView starting_address;

    @BindView(R.id.starting_detaile_address)
    TextView starting_detaile_address;

    @BindView(R.id.end_address)
    TextView end_address;

    @BindView(R.id.end_detaile_address)
    TextView end_detaile_address;

    @BindView(R.id.pick_up_time)
    TextView pick_up_time;

    @BindView(R.id.order_id)
    TextView order_id;

    @BindView(R.id.create_time)
    TextView create_time;

    public PendingOrderAdapter$ImageViewHolder(PendingOrderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binds the fields once for each holder. Recycled holders keep them and only get their
        // text reset.
        ButterKnife.bind(this, itemView);
    }
}
