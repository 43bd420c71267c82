/*
 * Displays a numbered question-and-answer list from help_center_item rows. Each row shows a
 * question prefixed with its 1-based number, with the answer beneath it. No click handling is
 * attached.
 */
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
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class HelpCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HelpCenterBean.DataBean> items = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so a null list makes getItemCount throw.
     */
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
        return new ImageViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ImageViewHolder) {
            ImageViewHolder holder = (ImageViewHolder) viewHolder;

            // The position is zero-based, so the first item reads "1." before its question and the
            // fifth reads "5.".
            holder.question.setText((position+1)+"."+items.get(position).getQuestion());
            holder.answer.setText(items.get(position).getAnswer());

        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.question)
        TextView question;
        @BindView(R.id.answer)
        TextView answer;

        final HelpCenterAdapter adapter;

        public ImageViewHolder(HelpCenterAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Binds the three annotated views from itemView before onBindViewHolder sets their
            // text.
            ButterKnife.bind(this, itemView);
        }

    }
}
