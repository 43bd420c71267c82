package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of one order card.
 */
class HelperOrderAdapter$ImageViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.basic_information)
    TextView basic_information;
    @BindView(R.id.pick_up_time)
    TextView pick_up_time;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.order_status_icon)
    ImageView order_status_icon;
    @BindView(R.id.create_time)
    TextView create_time;

    final HelperOrderAdapter adapter;

    public HelperOrderAdapter$ImageViewHolder(HelperOrderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Must run after super() so that itemView is set. Until it runs, all view fields are null.
        ButterKnife.bind(this, itemView);
    }


}
