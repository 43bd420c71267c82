/*
 * Lists orders from PendingOrderBean.DataBean as unfinish_order_item rows. Binding fills a summary
 * of price, distance and wid, both addresses, a pickup time formatted from get_at and the order
 * number. It then loads a countdown view with the seconds left until publish_at and starts it.
 * Each row root gets an UnFinishedOrderClickListener built from this adapter and the position. The
 * listener passed to setItemClickListener is stored in a package-private field.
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
import com.brivolin.quicklyhelp.view.RushBuyCountDownTimerView;

public class UnFinishedOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PendingOrderBean.DataBean> data = new ArrayList<>();
    private Context context;
    UnFinishedOrderItemListener itemClickListener;

    public UnFinishedOrderAdapter(Context context, List data) {
        this.context = context;
        // The caller's list is stored by reference; its size is the row count, and its current
        // entries are read on each bind.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unfinish_order_item, parent, false);
        return new ImageViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The summary divides the price by 100 before concatenating, so 1250 shows as ￥12.5/
        // followed by the distance with the 公里 unit and then wid. Unlike the pending list, it
        // leaves out c_name.
        if (holder instanceof ImageViewHolder) {

            ((ImageViewHolder) holder).basic_information.setText("￥"+Float.valueOf(data.get(position).getPrice()) / 100+"/"+data.get(position).getDistance() +"公里" +"/"+data.get(position).getWid());
            ((ImageViewHolder) holder).starting_address.setText(data.get(position).getGet_address());
            ((ImageViewHolder) holder).starting_detaile_address.setText(data.get(position).getGet_etc());

            ((ImageViewHolder) holder).end_address.setText(data.get(position).getArr_address());
            ((ImageViewHolder) holder).end_detaile_address.setText(data.get(position).getArr_etc());
            // The pickup time here comes from get_at rather than publish_at. It uses a two-digit
            // year and a 24-hour clock, read as epoch milliseconds.
            SimpleDateFormat format= new SimpleDateFormat("yy年MM月dd日 HH:mm");
            String pick_up_time = format.format(Long.valueOf(data.get(position).getGet_at()));
            ((ImageViewHolder) holder).pick_up_time.setText(pick_up_time);

            ((ImageViewHolder) holder).order_id.setText(data.get(position).getNum());

            // seconds left until the publish time, zero once it has passed
            Long timer = Long.valueOf(data.get(position).getPublish_at());
            // publish_at is compared as epoch milliseconds against the device clock, so a wrong
            // device time shifts the countdown by the same amount.
            long currentTime = System.currentTimeMillis();
            if (timer > currentTime) {

                // Integer division drops the partial second: a publish time 90,500 ms ahead gives
                // 90.
                timer = (timer - currentTime)/1000;

            } else {

                // A publish time that is now or already past gives 0 rather than a negative count,
                // and that 0 is what setCountDown receives.
                timer = 0L;
            }

            ((ImageViewHolder) holder).reservation_countdown.setCountDown(timer);
            ((ImageViewHolder) holder).reservation_countdown.startTimer();
            ((ImageViewHolder) holder).ll_root.setOnClickListener(new UnFinishedOrderClickListener(this, position));
        }
    }

    public void setItemClickListener(UnFinishedOrderItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the row views that ButterKnife.bind finds at construction, including the
     * RushBuyCountDownTimerView that each bind gives a new count and starts again.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {

      final UnFinishedOrderAdapter adapter;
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

      @BindView(R.id.reservation_countdown)
      RushBuyCountDownTimerView reservation_countdown;

      public ImageViewHolder(UnFinishedOrderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
      }
    }
}
