package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * 自定义ViewHolder
 */
class UserOrderAdapter$ImageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each id must exist in user_order_item with a matching view type, or binding throws when the
     * holder is created.
     */
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.goods_type)
    ImageView goods_type;
    @BindView(R.id.basic_information)
    TextView basic_information;
    @BindView(R.id.pick_up_time)
    TextView pick_up_time;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.order_status_icon)
    ImageView order_status_icon;
    @BindView(R.id.create_time)
    TextView create_time;

    /**
     * Holds a back reference to the adapter that created this holder.
     */
    final UserOrderAdapter adapter;

    public UserOrderAdapter$ImageViewHolder(final UserOrderAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);
    }
}
