/*
 * Lists pending orders from PendingOrderBean.DataBean in a RecyclerView, with one
 * pending_order_item row per order. onBindViewHolder builds a summary line from the price,
 * distance, wid and c_name. It also fills the pickup and drop-off addresses, the order number and
 * two formatted times. Finally it attaches a PendingOrderClickListener built from this adapter and
 * the row position. The listener passed to setItemClickListener is kept in a package-private
 * field.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class PendingOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PendingOrderBean.DataBean> data = new ArrayList<>();
    private Context context;
    OnPendingOrderItemClickListener itemClickListener;

    public PendingOrderAdapter(Context context, List data) {
        this.context = context;
        // The caller's list is stored by reference, not copied, so its size and contents drive
        // every bind.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_order_item, parent, false);
        return new ImageViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates ImageViewHolder, so every row passes this check. In
        // the summary line, the division binds tighter than the string concatenation, so the price
        // is turned from hundredths into a float first. A price of 1250 becomes 12.5 and the text
        // starts with ￥12.5/, while 1200 gives ￥12.0/.
        if (holder instanceof ImageViewHolder) {

            ((ImageViewHolder) holder).basic_information.setText("￥"+Float.valueOf(data.get(position).getPrice()) / 100+"/"+data.get(position).getDistance() +"公里" +"/"+data.get(position).getWid()+"/"+data.get(position).getC_name());
            ((ImageViewHolder) holder).starting_address.setText(data.get(position).getGet_address());
            ((ImageViewHolder) holder).starting_detaile_address.setText(data.get(position).getGet_etc());

            ((ImageViewHolder) holder).end_address.setText(data.get(position).getArr_address());
            ((ImageViewHolder) holder).end_detaile_address.setText(data.get(position).getArr_etc());
            // The pickup time and the creation time below share this one pattern: a two-digit
            // year, month and day with their unit characters, then a 24-hour time.
            SimpleDateFormat format= new SimpleDateFormat("yy年MM月dd日 HH:mm");
           // publish_at is converted before the immediately check, so it must convert to a Long
           // even for orders that end up showing the fixed immediate label.
           Long pick_up_timeLong = Long.valueOf(data.get(position).getPublish_at());
            String pick_up_time = format.format(pick_up_timeLong);
            // Only the exact string "1" selects the fixed label. Because equals is called on the
            // literal, any other value, including null, shows the formatted publish time.
            if ("1".equals(data.get(position).getImmediately())) {
                ((ImageViewHolder) holder).pick_up_time.setText("立即取件");
            } else {
                ((ImageViewHolder) holder).pick_up_time.setText(pick_up_time);
            }

            ((ImageViewHolder) holder).order_id.setText(data.get(position).getNum());

            // The creation time goes through the same formatter, read as epoch milliseconds in the
            // default time zone.
            Long create_timeLong = Long.valueOf(data.get(position).getCreated_at());
            String create_time = format.format(create_timeLong);
            ((ImageViewHolder) holder).create_time.setText(create_time);

            ((ImageViewHolder) holder).ll_root.setOnClickListener(new PendingOrderClickListener(this, position));
        }
    }

    public void setItemClickListener(OnPendingOrderItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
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

        public ImageViewHolder(PendingOrderAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
