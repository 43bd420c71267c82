/*
 * Lists transaction records, each row showing a date, a type label, an income or spend amount and
 * the resulting balance. Amounts arrive as hundredths and are divided by 100 for display. Action
 * "4" rows put the amount in the spend column with a minus sign, and every other action puts it in
 * the income column with a plus.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.DealDetailBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class DealRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<DealDetailBean.DataBean> records = new ArrayList<>();
    private OnDealRecordItemClickListener listener;

    /**
     * Stores the caller's list by reference, so the adapter always reads the caller's current
     * contents. A null list makes getItemCount throw.
     */
    public DealRecordAdapter(Context context, List records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.transaction_record_item, parent, false);
        return new ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;

            // The created_at value is converted to a Long, which SimpleDateFormat treats as
            // milliseconds since the epoch. It is formatted in the device's default time zone,
            // keeping only year, month and day.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String createTime = sdf.format(Long.valueOf(records.get(position).getCreated_at()));
            holder.time.setText(createTime);

            if ("4".equals(records.get(position).getAction())) {//4：提现扣除
                holder.income.setText("0");
                // The division is done in float, so a price of 1250 shows as "-12.5" and 100 shows
                // as "-1.0". The balance is scaled the same way.
                holder.sell.setText("-" + Float.valueOf(records.get(position).getPrice())/100);
                // Each branch writes all four amount and label views, so a recycled row never
                // keeps another record's income, spend or type text.
                holder.balance.setText(""+Float.valueOf(records.get(position).getBalance())/100);
                holder.type.setText("提现");
            } else {
                holder.sell.setText("0");
                // Any action other than "4", including a null one, lands here and gets the plus
                // sign and the income label.
                holder.income.setText("+" + Float.valueOf(records.get(position).getPrice())/100);
                holder.balance.setText(""+Float.valueOf(records.get(position).getBalance())/100);
                holder.type.setText("收入");
            }

        }
    }

    public void setListener(OnDealRecordItemClickListener listener) {
        this.listener = listener;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {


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

        final DealRecordAdapter adapter;

        public ImageViewHolder(DealRecordAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Binds the five annotated views from itemView before any bind call reads them.
            ButterKnife.bind(this, itemView);
        }


    }
}
