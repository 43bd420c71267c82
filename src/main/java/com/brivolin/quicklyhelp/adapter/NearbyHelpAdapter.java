/*
 * Feeds a RecyclerView with rows built from a list of NearbyHelpBean.DataBean, using the
 * item_nearby layout for each entry. onCreateViewHolder inflates the row and wraps it in an
 * ImageViewHolder, whose constructor fills its view fields through ButterKnife. onBindViewHolder
 * then copies the entry's title, picture, creation date and view count into those fields. A tap on
 * a row's root is passed, with the row position, to the listener set through setItemClickListener.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.NearbyHelpBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;

public class NearbyHelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NearbyHelpBean.DataBean> data = new ArrayList<>();
    private Context context;
    OnNearbyHelpItemClickListener itemClickListener;


    public NearbyHelpAdapter(Context context, List data) {
        this.context = context;
        // The caller's list is kept by reference and replaces the empty default, so getItemCount
        // and binding read whatever that list currently holds.
        this.data = data;
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nearby, parent, false);
        return new ImageViewHolder(this, view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {

            ((ImageViewHolder) holder).title.setText(data.get(position).getTitle());
            // Glide loads the picture asynchronously into the holder's image view and shows
            // bg_error if the load fails.
            Glide.with(context)
                    .load(data.get(position).getPic())
                    .error(R.drawable.bg_error)
                    .into(((ImageViewHolder) holder).imageview);
            SimpleDateFormat format= new SimpleDateFormat("yyyy/MM/dd");
            // created_at is read as epoch milliseconds and printed in the default time zone as
            // year/month/day separated by slashes.
            String time = format.format(Long.valueOf(data.get(position).getCreated_at()));
            ((ImageViewHolder) holder).time.setText(time);
            ((ImageViewHolder) holder).read.setText(data.get(position).getLook() +"阅读");
            ((ImageViewHolder) holder).rl_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                      // setItemClickListener must be called before any row is tapped, because the
                      // listener is invoked here without a null check.
                      itemClickListener.onItemClick(view, position);
                }
            });

        }
    }

    public void setItemClickListener(OnNearbyHelpItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {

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

      public ImageViewHolder(NearbyHelpAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
      }
    }
}
