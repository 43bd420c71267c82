package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of one ad channel row. The fields are package-visible so that ButterKnife and
 * the adapter can set and read them.
 */
class AdChannelAdapter$ImageViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.car_type)
    TextView car_type;
    @BindView(R.id.check_box)
    CheckBox check_box;

    final AdChannelAdapter adapter;

    public AdChannelAdapter$ImageViewHolder(AdChannelAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Must run after super() so that itemView is set. Until it runs, the view fields are null.
        ButterKnife.bind(this, itemView);
    }


}
