/*
 * Lists a helper's orders. Each row shows price, distance and a further value on one line, the
 * pickup and creation times, the order number, and an icon chosen from the order status. Prices
 * arrive as hundredths and times as epoch milliseconds, and onBindViewHolder converts both. A tap
 * on a row reaches a click listener built with this adapter and the row position.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class HelperOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PendingOrderBean.DataBean> orders = new ArrayList<>();
    HelperOrderItemListener listener;

    /**
     * Stores the caller's list by reference; a null list makes getItemCount throw.
     */
    public HelperOrderAdapter(Context context, List orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.helper_order_item, parent, false);
        return new ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;

            // A price of 1500 and a distance of 3 give "￥15.0/3公里/" followed by the wid value. The
            // division is done in float, so whole amounts keep a ".0".
            holder.basic_information.setText("￥" + Float.valueOf(orders.get(position).getPrice()) / 100 + "/" + orders.get(position).getDistance() + "公里/" + orders.get(position).getWid());

            // Pickup time is shown to the minute, while the creation time below keeps seconds.
            // Both are formatted in the device's default time zone.
            SimpleDateFormat pickUpTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
            // publish_at is treated as milliseconds since the epoch once it is converted to a
            // Long.
            String pickUpTime = pickUpTimeFormat.format(Long.valueOf(orders.get(position).getPublish_at()));
            holder.pick_up_time.setText(pickUpTime);

            holder.order_id.setText(orders.get(position).getNum());

            SimpleDateFormat createTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            String createTime = createTimeFormat.format(Long.valueOf(orders.get(position).getCreated_at()));
            holder.create_time.setText(createTime);

            // Status 1 and any unlisted value clear the icon, so a recycled row shows no stale one.
            switch (orders.get(position).getOrder_status()) {
                // Statuses 0, 2 and 3 share one icon, and each of 4 through 9 has its own
                // drawable.
                case 0:
                case 2:
                case 3:
                    holder.order_status_icon.setImageResource(R.drawable.reservation_order_icon);
                    break;
                case 4:
                    holder.order_status_icon.setImageResource(R.drawable.delivery_completion_icon);
                    break;
                case 5:
                    holder.order_status_icon.setImageResource(R.drawable.complaint_icon);
                    break;
                case 6:
                    holder.order_status_icon.setImageResource(R.drawable.complaint_accepted_icon);
                    break;
                case 7:
                    holder.order_status_icon.setImageResource(R.drawable.complaint_establish_icon);
                    break;
                case 8:
                    holder.order_status_icon.setImageResource(R.drawable.complaint_rejected_icon);
                    break;
                case 9:
                    holder.order_status_icon.setImageResource(R.drawable.cancel_order_icon);
                    break;
                default:
                    holder.order_status_icon.setImageDrawable(null);
                    break;
            }


            // The listener gets the bind-time position, so the list must be rebound after it
            // changes shape.
            holder.ll_root.setOnClickListener(new HelperOrderClickListener(this, position));
        }

    }

    public void setListener(HelperOrderItemListener listener) {
        this.listener = listener;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {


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

        public ImageViewHolder(HelperOrderAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Binds the six annotated views from itemView before onBindViewHolder fills them.
            ButterKnife.bind(this, itemView);
        }


    }
}
