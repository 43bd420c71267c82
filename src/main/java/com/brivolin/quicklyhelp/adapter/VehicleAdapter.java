/*
 * RecyclerView adapter that lists vehicles by name, with a check box on each row. Each bind wires
 * two click helpers with the row position, VehicleItemClickListener on the row and
 * VehicleCheckBoxClickListener on the box, and sets the box from the item's checkable flag.
 * vehicles and listener are package-private, so classes in this package can read them directly.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.VehicleBean;

import java.util.ArrayList;
import java.util.List;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class VehicleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;//上下文
    /**
     * After construction this holds the caller's list, not a copy, so flags changed on its items
     * show at the next bind.
     */
    List<VehicleBean.DataBean> vehicles = new ArrayList<>();
    VehicleItemListener listener;

    public VehicleAdapter(Context context, List vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_item, parent, false);
        return new ImageViewHolder(this, view);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            viewHolder.car_type.setText(vehicles.get(position).getName());
            // Listeners are rebuilt on every bind so that their captured position matches the row
            // now shown.
            viewHolder.ll_root.setOnClickListener(new VehicleItemClickListener(this, position));
            viewHolder.check_box.setOnClickListener(new VehicleCheckBoxClickListener(this, position));
            // Both branches set the box explicitly, because a reused holder would otherwise keep
            // the previous row's checked state.
            if (vehicles.get(position).isCheckable()) {
                viewHolder.check_box.setChecked(true);
            } else {
                viewHolder.check_box.setChecked(false);
            }
        }
    }

    /**
     * 设置回调监听
     */
    public void setListener(VehicleItemListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义ViewHolder
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.car_type)
        TextView car_type;
        @BindView(R.id.check_box)
        CheckBox check_box;

        /**
         * Owning adapter, set once in the constructor.
         */
        final VehicleAdapter adapter;

        public ImageViewHolder(final VehicleAdapter adapter, final View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this,itemView);
        }
    }
}
