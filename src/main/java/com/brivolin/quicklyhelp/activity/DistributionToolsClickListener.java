/*
 * Handles a tap on a distribution-tools list item. It clears the adapter's selection and copies
 * that tool's id and name from the activity's distributionTools into the activity. It then loads
 * the tool's image into the ImageView given at construction, showing bg_error if the load fails.
 * DistributionToolsConfirmClickListener later reads the stored toolName.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.adapter.DistributionToolsAdapter;
import com.brivolin.quicklyhelp.adapter.DistributionToolsItemListener;

class DistributionToolsClickListener implements DistributionToolsItemListener {
    final HelpGetActivity activity;
    final DistributionToolsAdapter adapter;
    final ImageView view;

    DistributionToolsClickListener(HelpGetActivity activity, DistributionToolsAdapter adapter, ImageView view){
        this.activity=activity;
        this.adapter=adapter;
        this.view=view;
    }

    @Override
    public void onItemClick(View view, int position) {
        adapter.resetSelection();
        // toolId and toolName hold the pending id and name; position is assumed valid for
        // distributionTools.
        activity.toolId= activity.distributionTools.get(position).getId();
        activity.toolName= activity.distributionTools.get(position).getName();
        // this.view is the field passed in at construction, not the tapped row, because the method
        // parameter of the same name shadows it.
        Glide.with(activity).load(activity.distributionTools.get(position).getImg()).error(R.drawable.bg_error).into(this.view);
    }
}
