/*
 * RecyclerView adapter that fills order rows from PendingOrderBean.DataBean items.
 * onCreateViewHolder inflates user_order_item, and the holder binds its seven views through
 * ButterKnife. onBindViewHolder loads the picture with Glide and writes the name, the formatted
 * creation time, the content and one combined distance, car and price line. It then picks a status
 * icon and attaches a UserOrderClickListener holding the row position. The listener from
 * setListener sits in a package-private field.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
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

public class UserOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;//上下文
    /**
     * The constructor replaces this with the caller's list, a reference rather than a copy, so
     * changes to that list appear after a notify call.
     */
    private List<PendingOrderBean.DataBean> orders = new ArrayList<>();
    UserOrderItemListener listener;

    /**
     * Raw List parameter: elements must be PendingOrderBean.DataBean, or the reads in
     * onBindViewHolder fail with ClassCastException.
     */
    public UserOrderAdapter(Context context, List orders) {
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_order_item, parent, false);
        return new ImageViewHolder(this, view);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // Glide shows bg_error if the picture cannot be loaded.
            Glide.with(context)
                    .load(orders.get(position).getC_picture())
                    .error(R.drawable.bg_error)
                    .into(viewHolder.goods_type);
            viewHolder.basic_information.setText(orders.get(position).getC_name());
            // A new SimpleDateFormat is built on each bind with the default locale and time zone;
            // the pattern puts year, month and day with Chinese unit characters before a 24-hour
            // time.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            // The creation value is turned into a Long, which format treats as milliseconds since
            // the epoch.
            String createTime = sdf.format(Long.valueOf(orders.get(position).getCreated_at()));
            viewHolder.create_time.setText(createTime);
            viewHolder.pick_up_time.setText(orders.get(position).getContent());
            // With distance 3.2 and price 1250 the line reads 距你3.2km, three spaces, the car name,
            // three spaces, then ￥12.5元; the price is divided by 100 as a float, so 1200 shows as
            // 12.0.
            viewHolder.distance.setText("距你" + orders.get(position).getDistance() + "km   " +
                    orders.get(position).getCar_name() + "   ￥" +
                    Float.valueOf(orders.get(position).getPrice()) / 100 + "元");
            // Statuses 2 and 3 share one icon; a status outside 0 to 9 matches no case and leaves
            // the icon as it was.
            switch (orders.get(position).getOrder_status()) {
                case 0:
                    viewHolder.order_status_icon.setImageResource(R.drawable.unpaid_icon);
                    break;

                case 1:
                    viewHolder.order_status_icon.setImageResource(R.drawable.unanswered_order);
                    break;

                case 2:
                case 3:
                    viewHolder.order_status_icon.setImageResource(R.drawable.distribution_icon);
                    break;

                case 4:
                    viewHolder.order_status_icon.setImageResource(R.drawable.delivery_completion_icon);
                    break;

                case 5:
                    viewHolder.order_status_icon.setImageResource(R.drawable.complaint_icon);
                    break;

                case 6:
                    viewHolder.order_status_icon.setImageResource(R.drawable.complaint_accepted_icon);
                    break;

                case 7:
                    viewHolder.order_status_icon.setImageResource(R.drawable.complaint_establish_icon);
                    break;

                case 8:
                    viewHolder.order_status_icon.setImageResource(R.drawable.complaint_rejected_icon);
                    break;

                case 9:
                    viewHolder.order_status_icon.setImageResource(R.drawable.cancel_order_icon);
                    break;
            }
            // A fresh listener on each bind ties the click to the position of the row currently
            // shown.
            viewHolder.ll_root.setOnClickListener(new UserOrderClickListener(this, position));
        }
    }

    /**
     * 设置回调监听
     */
    public void setListener(UserOrderItemListener listener) {
        this.listener = listener;
    }

    /**
     * 自定义ViewHolder
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {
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
         * Back reference to the owning adapter, set once in the constructor.
         */
        final UserOrderAdapter adapter;

        public ImageViewHolder(final UserOrderAdapter adapter, final View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this,itemView);
        }
    }
}
