package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * 自定义ViewHolder
 */
class VehicleAdapter$ImageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.car_type)
    TextView car_type;
    /**
     * Must be a CheckBox in vehicle_item, because the adapter calls setChecked on it.
     */
    @BindView(R.id.check_box)
    CheckBox check_box;

    /**
     * Holds a back reference to the adapter that created this holder.
     */
    final VehicleAdapter adapter;

    public VehicleAdapter$ImageViewHolder(final VehicleAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this,itemView);
    }
}
