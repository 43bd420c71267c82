package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the icon, name and root views of one entry.
 */
class HelpGetAdapter$ImageViewHolder extends RecyclerView.ViewHolder  {


    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.text)
    TextView text;

    final HelpGetAdapter adapter;

    public HelpGetAdapter$ImageViewHolder(HelpGetAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Must run after super() so that itemView is set.
        ButterKnife.bind(this, itemView);
    }



}
