package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * Holds the amount, bonus and root views of one item_recharge row.
 */
class RechargeAdapter$ImageViewHolder extends RecyclerView.ViewHolder {

  final RechargeAdapter adapter;
  @BindView(R.id.recharge_num)
  TextView recharge_num;

  @BindView(R.id.give_num)
  TextView give_num;

  @BindView(R.id.ll_root)
  LinearLayout ll_root;

  public RechargeAdapter$ImageViewHolder(RechargeAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    // Binds the three annotated fields to views in itemView.
    ButterKnife.bind(this, itemView);
  }
}
