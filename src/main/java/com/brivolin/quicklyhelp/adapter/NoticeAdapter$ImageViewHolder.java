package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * Holds the views of one item_notice row. The author view is bound but never set by the adapter.
 */
class NoticeAdapter$ImageViewHolder extends RecyclerView.ViewHolder {

    final NoticeAdapter adapter;
    @BindView(R.id.question)
    TextView question;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.author)
    TextView author;

    public NoticeAdapter$ImageViewHolder(NoticeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binds the annotated fields to views inside itemView.
        ButterKnife.bind(this, itemView);
    }
}
