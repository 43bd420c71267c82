/*
 * Shows a full-screen popup listing whichever supported map apps are installed, or only a toast
 * when neither is. The label list goes into the activity's mapAppList and the popup into its
 * popupWindow. MapAppItemClickListener and PopupOutsideClickListener read both of these after this
 * method has set them.
 */
package com.brivolin.quicklyhelp.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.brivolin.quicklyhelp.R;

import java.util.ArrayList;

class MapNavigationClickListener implements View.OnClickListener {
    final TakeNavigationActivity activity;

    MapNavigationClickListener(TakeNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // mapAppList is rebuilt on each tap, so the list positions in MapAppItemClickListener match
        // the labels just added.
        activity.mapAppList = new ArrayList<>();

        boolean isBaidu = activity.isAppInstalled("com.baidu.BaiduMap");
        boolean isGaode = activity.isAppInstalled("com.autonavi.minimap");
        // When neither app is installed, the toast is the only outcome, because the empty list
        // skips the popup below.
        if (!isBaidu && !isGaode) {
            Toast.makeText(activity, "请安装地图app", Toast.LENGTH_SHORT).show();
        }
        // Baidu is added first, so when both apps are present it sits at position 0 and the other
        // at position 1.
        if (isBaidu) {
            activity.mapAppList.add("百度地图");
        }
        if (isGaode) {
            activity.mapAppList.add("高德地图");
        }

        if (activity.mapAppList.size() > 0) {
            View popupView = activity.getLayoutInflater().inflate(R.layout.popu_map_view, null);
            ListView listView = (ListView) popupView.findViewById(R.id.listview);
            // Each list row is inflated from route_inputs and shows one label.
            listView.setAdapter(new ArrayAdapter<String>(activity.getApplicationContext(), R.layout.route_inputs, activity.mapAppList));
            listView.setOnItemClickListener(new MapAppItemClickListener(this));
            popupView.findViewById(R.id.ll_root).setOnClickListener(new PopupOutsideClickListener(this));
            //创建并显示popWindow 让popWindow显示在屏幕正中央
            activity.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.popupWindow.setOnDismissListener(new MapPopupDismissListener(this));
            // A semi-transparent black backdrop fills the screen behind the list.
            activity.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
            // Focusable lets the popup receive key events such as back. Because the popup fills
            // the screen, taps on its dimmed area hit the inflated ll_root, whose listener
            // dismisses it.
            activity.popupWindow.setFocusable(true);
            activity.popupWindow.setOutsideTouchable(false);
            activity.popupWindow.update();
            activity.popupWindow.showAtLocation(activity.ll_root, Gravity.CENTER, 0, 0);
        }
    }
}
