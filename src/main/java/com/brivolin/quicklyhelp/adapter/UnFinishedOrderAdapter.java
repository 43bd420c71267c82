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

/**
 * Lists unfinished orders, each with a countdown to its publish_at time, using the same bean as
 * the pending order list.
 */
public class UnFinishedOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PendingOrderBean.DataBean> data = new ArrayList<>();
    private Context context;
    UnFinishedOrderItemListener itemClickListener;

    public UnFinishedOrderAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unfinish_order_item, parent, false);
        return new UnFinishedOrderAdapter$ImageViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof UnFinishedOrderAdapter$ImageViewHolder) {

            ((UnFinishedOrderAdapter$ImageViewHolder) holder).basic_information.setText("￥"+Float.valueOf(data.get(position).getPrice()) / 100+"/"+data.get(position).getDistance() +"公里" +"/"+data.get(position).getWid());
            ((UnFinishedOrderAdapter$ImageViewHolder) holder).starting_address.setText(data.get(position).getGet_address());
            ((UnFinishedOrderAdapter$ImageViewHolder) holder).starting_detaile_address.setText(data.get(position).getGet_etc());

            ((UnFinishedOrderAdapter$ImageViewHolder) holder).end_address.setText(data.get(position).getArr_address());
            ((UnFinishedOrderAdapter$ImageViewHolder) holder).end_detaile_address.setText(data.get(position).getArr_etc());
            SimpleDateFormat format= new SimpleDateFormat("yy年MM月dd日 HH:mm");
            // get_at must parse as epoch milliseconds, or binding throws.
            String pick_up_time = format.format(Long.valueOf(data.get(position).getGet_at()));
            ((UnFinishedOrderAdapter$ImageViewHolder) holder).pick_up_time.setText(pick_up_time);

            ((UnFinishedOrderAdapter$ImageViewHolder) holder).order_id.setText(data.get(position).getNum());

            // seconds left until the publish time, zero once it has passed
            Long timer = Long.valueOf(data.get(position).getPublish_at());
            // Example: publish_at 90,500 ms after now gives 90 seconds; integer division drops the
            // leftover 500 ms.
            long currentTime = System.currentTimeMillis();
            if (timer > currentTime) {

                timer = (timer - currentTime)/1000;

            } else {

                // Once the time has passed the countdown starts at zero instead of a negative
                // value.
                timer = 0L;
            }

            ((UnFinishedOrderAdapter$ImageViewHolder) holder).reservation_countdown.setCountDown(timer);
            ((UnFinishedOrderAdapter$ImageViewHolder) holder).reservation_countdown.startTimer();
            ((UnFinishedOrderAdapter$ImageViewHolder) holder).ll_root.setOnClickListener(new UnFinishedOrderClickListener(this, position));
        }
    }

    public void setItemClickListener(UnFinishedOrderItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
