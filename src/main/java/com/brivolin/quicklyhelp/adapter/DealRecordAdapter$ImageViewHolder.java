package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of one money record row. The fields are filled by ButterKnife.
 */
class DealRecordAdapter$ImageViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.sell)
    TextView sell;
    @BindView(R.id.balance)
    TextView balance;

    final DealRecordAdapter adapter;

    public DealRecordAdapter$ImageViewHolder(DealRecordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Must run after super() so that itemView is set. Until it runs, the view fields are null.
        ButterKnife.bind(this, itemView);
    }


}
