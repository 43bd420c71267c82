package com.brivolin.quicklyhelp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * Holds the views of one item_nearby row; each field is bound by its view id when the holder is
 * built.
 */
class NearbyHelpAdapter$ImageViewHolder extends RecyclerView.ViewHolder {

  final NearbyHelpAdapter adapter;
  @BindView(R.id.rl_root)
  RelativeLayout rl_root;

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.imageview)
  ImageView imageview;

  @BindView(R.id.time)
  TextView time;

  @BindView(R.id.read)
  TextView read;

  public NearbyHelpAdapter$ImageViewHolder(NearbyHelpAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    // Must come after super() so the bound fields are filled before onBindViewHolder uses them.
    ButterKnife.bind(this, itemView);
  }
}
