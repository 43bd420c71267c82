/*
 * Displays recharge options from RechargeBean.DataBean as item_recharge rows, each showing the
 * amount paid and the bonus amount. Each row's background follows its entry's selected flag. Each
 * row root gets a RechargeClickListener built from this adapter and the row position. After the
 * selected flags in the list change, refresh redraws every row so the backgrounds match.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.RechargeBean;

import java.util.ArrayList;
import java.util.List;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is package-private and is the same list object the caller passed in, so its DataBean
     * entries, including their selected flags, are shared with the caller.
     */
    List<RechargeBean.DataBean> data = new ArrayList<>();
    private Context context;
    OnRechargeItemClickListener itemClickListener;
    public RechargeAdapter(Context context, List<RechargeBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge, parent, false);
        return new ImageViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Amounts are stored in hundredths and divided by 100 as floats before the suffix is
        // added. A price of 5000 shows as 50.0元, and a give of 500 shows as 送5.0元.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).recharge_num.setText(Float.valueOf(data.get(position).getPrice()) / 100+"元");
            ((ImageViewHolder) holder).give_num.setText("送"+Float.valueOf(data.get(position).getGive()) / 100+"元");
            ((ImageViewHolder) holder).ll_root.setOnClickListener(new RechargeClickListener(this, position));

            // Both branches set a background. This matters for recycled holders, so that a
            // selected row's look does not carry over to an unselected one.
            if (data.get(position).isSelected()) {
                ((ImageViewHolder) holder).ll_root.setBackgroundResource(R.drawable.bg_theme_text_enable);
            } else {
                ((ImageViewHolder) holder).ll_root.setBackgroundResource(R.drawable.bg_theme_text);
            }
        }
    }

    public void setItemClickListener(OnRechargeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void refresh() {
        // notifyDataSetChanged rebinds every visible row rather than only the rows that changed.
        notifyDataSetChanged();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

      final RechargeAdapter adapter;
      @BindView(R.id.recharge_num)
      TextView recharge_num;

      @BindView(R.id.give_num)
      TextView give_num;

      @BindView(R.id.ll_root)
      LinearLayout ll_root;

      public ImageViewHolder(RechargeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
      }
    }
}
