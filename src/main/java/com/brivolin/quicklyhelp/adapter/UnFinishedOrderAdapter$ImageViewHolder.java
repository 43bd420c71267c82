package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.view.RushBuyCountDownTimerView;

/**
 * Holds the views of one unfinish_order_item row, including the countdown view. create_time is
 * bound but the adapter never sets it.
 */
class UnFinishedOrderAdapter$ImageViewHolder extends RecyclerView.ViewHolder {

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

  /**
   * The adapter sets the remaining seconds on this view and starts it every time the row binds.
   */
  @BindView(R.id.reservation_countdown)
  RushBuyCountDownTimerView reservation_countdown;

  public UnFinishedOrderAdapter$ImageViewHolder(UnFinishedOrderAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    // Binds all the annotated fields. Each id must exist in the layout for binding to succeed.
    ButterKnife.bind(this, itemView);
  }
}
