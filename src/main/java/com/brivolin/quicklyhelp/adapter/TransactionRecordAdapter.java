/*
 * Renders a transaction history from TransactionRecordBean.DataBean as transaction_record_item
 * rows. Each bind first formats the creation date. It then branches on the action code, a string
 * from "1" to "7", to pick the type label and to place the money amount as a credit or a debit.
 * Codes 1, 3 and 4 are credits: the amount goes into income and balance with a plus sign, and sell
 * shows 0. Codes 2, 5, 6 and 7 are debits: the amount goes into sell and balance with a minus
 * sign, and income shows 0. balance repeats the signed amount rather than a running total.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.TransactionRecordBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class TransactionRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TransactionRecordBean.DataBean> data = new ArrayList<>();
    private Context context;
    private OnTransactionRecordItemClickListener itemClickListener;
    public TransactionRecordAdapter(Context context, List data) {
        this.context = context;
        // The caller's list is kept by reference, not copied; its size is the row count.
        this.data = data;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_record_item, parent, false);
        return new ImageViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            // The creation date uses yyyy-MM-dd, with created_at read as epoch milliseconds. It is
            // set before the action branch, so every row shows a date whatever its code.
            SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd");
            String time = format.format(Long.valueOf(data.get(position).getCreated_at()));
            ((ImageViewHolder) holder).time.setText(time);

            // Codes are compared as strings with the literal first, so a null action matches no
            // branch. An action outside 1 to 7 sets none of type, income, sell or balance, so a
            // recycled holder keeps the values from the row it showed before. Money is converted
            // to a float and divided by 100 before concatenation. With money 350 and action 1,
            // income and balance show +3.5 and sell shows 0. With action 5, sell and balance show
            // -3.5 and income shows 0.
            if ("1".equals(data.get(position).getAction())) {
                ((ImageViewHolder) holder).type.setText("支付宝充值");
                ((ImageViewHolder) holder).income.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((ImageViewHolder) holder).sell.setText("0");
                ((ImageViewHolder) holder).balance.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("2".equals(data.get(position).getAction())) {
                ((ImageViewHolder) holder).type.setText("支出");
                ((ImageViewHolder) holder).income.setText( "0");
                ((ImageViewHolder) holder).sell.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((ImageViewHolder) holder).balance.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
            }  else if ("3".equals(data.get(position).getAction())) {
                ((ImageViewHolder) holder).type.setText("退款");
                ((ImageViewHolder) holder).income.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((ImageViewHolder) holder).sell.setText("0");
                ((ImageViewHolder) holder).balance.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("4".equals(data.get(position).getAction())) {
                ((ImageViewHolder) holder).type.setText("奖励");
                ((ImageViewHolder) holder).income.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((ImageViewHolder) holder).sell.setText("0");
                ((ImageViewHolder) holder).balance.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("5".equals(data.get(position).getAction())) {
                ((ImageViewHolder) holder).type.setText("惩罚");
                ((ImageViewHolder) holder).income.setText( "0");
                ((ImageViewHolder) holder).sell.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((ImageViewHolder) holder).balance.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("6".equals(data.get(position).getAction())) {
                ((ImageViewHolder) holder).type.setText("赠送");
                ((ImageViewHolder) holder).income.setText( "0");
                ((ImageViewHolder) holder).sell.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((ImageViewHolder) holder).balance.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("7".equals(data.get(position).getAction())) {
                ((ImageViewHolder) holder).type.setText("支付宝交易");
                ((ImageViewHolder) holder).income.setText( "0");
                ((ImageViewHolder) holder).sell.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((ImageViewHolder) holder).balance.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
            }
        }
    }

    public void setItemClickListener(OnTransactionRecordItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holds the owning adapter and the row views. ButterKnife.bind looks the views up by the ids
     * in the annotations when the holder is constructed.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder {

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

      public ImageViewHolder(TransactionRecordAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
      }
    }
}
