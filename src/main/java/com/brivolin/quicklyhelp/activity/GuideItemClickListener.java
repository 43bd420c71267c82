/*
 * A tap on any guide banner page, whatever its position, stores show_guide_page as false in
 * preferences, opens LoginActivity and finishes the guide activity so back does not return to it.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.view.View;

import com.brivolin.quicklyhelp.adapter.BannerItemListener;
import com.brivolin.quicklyhelp.util.SpUtils;

class GuideItemClickListener implements BannerItemListener {
    final GuideActivity activity;

    GuideItemClickListener(GuideActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        SpUtils.putBoolean(activity,"show_guide_page",false);
        Intent intent=new Intent(activity,LoginActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
