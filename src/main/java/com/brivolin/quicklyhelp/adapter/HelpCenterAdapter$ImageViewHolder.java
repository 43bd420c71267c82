package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the question and answer views of one help entry.
 */
class HelpCenterAdapter$ImageViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.answer)
    TextView answer;

    final HelpCenterAdapter adapter;

    public HelpCenterAdapter$ImageViewHolder(HelpCenterAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Must run after super() so that itemView is set.
        ButterKnife.bind(this, itemView);
    }

}
