/*
 * Shows a list of CompanyNoticeBean.DataBean entries in a RecyclerView, inflating item_notice for
 * each row. Each row's ImageViewHolder gets its text views from ButterKnife when it is
 * constructed. onBindViewHolder fills question, content and time from the entry at that position.
 * No click handling is attached, so the rows only display data.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.CompanyNoticeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CompanyNoticeBean.DataBean> data = new ArrayList<>();
    private Context context;
    public NoticeAdapter(Context context, List data) {
        this.context = context;
        // The list passed in is stored as is, not copied. Its size is the row count, and any
        // change the caller makes to it shows up on the next bind.
        this.data = data;
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
        return new ImageViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {

            ((ImageViewHolder) holder).question.setText(data.get(position).getTitle());
            ((ImageViewHolder) holder).content.setText(data.get(position).getContent());
            SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd");

            // created_at is converted to a Long and formatted as epoch milliseconds with
            // yyyy-MM-dd in the default time zone.
            String time = format.format(Long.valueOf(data.get(position).getCreated_at()));

            ((ImageViewHolder) holder).time.setText(time);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

        final NoticeAdapter adapter;
        @BindView(R.id.question)
        TextView question;

        @BindView(R.id.content)
        TextView content;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.author)
        TextView author;

        public ImageViewHolder(NoticeAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
