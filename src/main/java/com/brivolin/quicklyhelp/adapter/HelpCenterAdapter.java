package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.HelpCenterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only question and answer list with no click handling.
 */
public class HelpCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HelpCenterBean.DataBean> items = new ArrayList<>();

    public HelpCenterAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_center_item, parent, false);
        return new HelpCenterAdapter$ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof HelpCenterAdapter$ImageViewHolder) {
            HelpCenterAdapter$ImageViewHolder holder = (HelpCenterAdapter$ImageViewHolder) viewHolder;

            // Numbering starts at 1, so position 0 shows as "1.question".
            holder.question.setText((position+1)+"."+items.get(position).getQuestion());
            holder.answer.setText(items.get(position).getAnswer());

        }
    }
}
