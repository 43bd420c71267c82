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

/**
 * Lists transaction records. The action code picks the label and whether the amount shows as
 * income or as spending. A listener can be stored, but binding never uses it.
 */
public class TransactionRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TransactionRecordBean.DataBean> data = new ArrayList<>();
    private Context context;
    private OnTransactionRecordItemClickListener itemClickListener;
    /**
     * The list is kept by reference and is not copied.
     */
    public TransactionRecordAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transaction_record_item, parent, false);
        return new TransactionRecordAdapter$ImageViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TransactionRecordAdapter$ImageViewHolder) {
            // Dates use yyyy-MM-dd. created_at must parse as epoch milliseconds.
            SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd");
            String time = format.format(Long.valueOf(data.get(position).getCreated_at()));
            ((TransactionRecordAdapter$ImageViewHolder) holder).time.setText(time);

            // Codes 1, 3 and 4 credit the amount: income and balance show +money/100 and sell
            // shows 0. Codes 2, 5, 6 and 7 debit it: sell and balance show -money/100 and income
            // shows 0. For example, action 2 with money 300 shows -3.0. Any other code sets only
            // the time, so a recycled row keeps the previous row's type and amounts.
            if ("1".equals(data.get(position).getAction())) {
                ((TransactionRecordAdapter$ImageViewHolder) holder).type.setText("支付宝充值");
                ((TransactionRecordAdapter$ImageViewHolder) holder).income.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((TransactionRecordAdapter$ImageViewHolder) holder).sell.setText("0");
                ((TransactionRecordAdapter$ImageViewHolder) holder).balance.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("2".equals(data.get(position).getAction())) {
                ((TransactionRecordAdapter$ImageViewHolder) holder).type.setText("支出");
                ((TransactionRecordAdapter$ImageViewHolder) holder).income.setText( "0");
                ((TransactionRecordAdapter$ImageViewHolder) holder).sell.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((TransactionRecordAdapter$ImageViewHolder) holder).balance.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
            }  else if ("3".equals(data.get(position).getAction())) {
                ((TransactionRecordAdapter$ImageViewHolder) holder).type.setText("退款");
                ((TransactionRecordAdapter$ImageViewHolder) holder).income.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((TransactionRecordAdapter$ImageViewHolder) holder).sell.setText("0");
                ((TransactionRecordAdapter$ImageViewHolder) holder).balance.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("4".equals(data.get(position).getAction())) {
                ((TransactionRecordAdapter$ImageViewHolder) holder).type.setText("奖励");
                ((TransactionRecordAdapter$ImageViewHolder) holder).income.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((TransactionRecordAdapter$ImageViewHolder) holder).sell.setText("0");
                ((TransactionRecordAdapter$ImageViewHolder) holder).balance.setText("+"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("5".equals(data.get(position).getAction())) {
                ((TransactionRecordAdapter$ImageViewHolder) holder).type.setText("惩罚");
                ((TransactionRecordAdapter$ImageViewHolder) holder).income.setText( "0");
                ((TransactionRecordAdapter$ImageViewHolder) holder).sell.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((TransactionRecordAdapter$ImageViewHolder) holder).balance.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("6".equals(data.get(position).getAction())) {
                ((TransactionRecordAdapter$ImageViewHolder) holder).type.setText("赠送");
                ((TransactionRecordAdapter$ImageViewHolder) holder).income.setText( "0");
                ((TransactionRecordAdapter$ImageViewHolder) holder).sell.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((TransactionRecordAdapter$ImageViewHolder) holder).balance.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
            } else if ("7".equals(data.get(position).getAction())) {
                ((TransactionRecordAdapter$ImageViewHolder) holder).type.setText("支付宝交易");
                ((TransactionRecordAdapter$ImageViewHolder) holder).income.setText( "0");
                ((TransactionRecordAdapter$ImageViewHolder) holder).sell.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
                ((TransactionRecordAdapter$ImageViewHolder) holder).balance.setText("-"+Float.valueOf(data.get(position).getMoney()) / 100);
            }
        }
    }

    public void setItemClickListener(OnTransactionRecordItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
