package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * Holds the views of one transaction_record_item row; ll_root is bound but gets no click handler.
 */
class TransactionRecordAdapter$ImageViewHolder extends RecyclerView.ViewHolder {

  final TransactionRecordAdapter adapter;
  @BindView(R.id.ll_root)
  LinearLayout ll_root;

  @BindView(R.id.time)
  TextView time;

  @BindView(R.id.type)
  TextView type;

  @BindView(R.id.income)
  TextView income;

  @BindView(R.id.sell)
  TextView sell;

  @BindView(R.id.balance)
  TextView balance;

  public TransactionRecordAdapter$ImageViewHolder(TransactionRecordAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    // Binds all the annotated fields to views inside itemView.
    ButterKnife.bind(this, itemView);
  }
}
