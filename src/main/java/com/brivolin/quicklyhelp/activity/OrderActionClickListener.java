/*
 * Drives the navigation screen's main action button as a small state machine over the activity's
 * from and arrived fields. The first tap on an unfinished order switches the screen into
 * pickup-navigation mode. Later taps either ask for the receiving code in a popup, once arrived,
 * or open the goods-photo upload screen. The code popup is stored in the same shared popupWindow
 * field that the map popup uses.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

/**
 * 订单操作按钮点击事件
 */
class OrderActionClickListener implements View.OnClickListener {
    final TakeNavigationActivity activity;

    OrderActionClickListener(TakeNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("unfinished".equals(activity.from)) {
            activity.activity_back.setVisibility(View.INVISIBLE);
            activity.ll_reservation_countdown.setVisibility(View.INVISIBLE);
            activity.activity_title.setText("取货导航");
            activity.rl_map_navigation.setVisibility(View.VISIBLE);
            // Setting from to other makes the next tap take the else branch instead of repeating
            // this switch.
            activity.from = "other";
        } else {
            if (activity.arrived) {
                View popupView = activity.getLayoutInflater().inflate(R.layout.complete_order_popu, null);
                EditText receiving_code = (EditText) popupView.findViewById(R.id.receiving_code);
                TextView confirm = (TextView) popupView.findViewById(R.id.confirm);
                // The watcher gets the confirm view and the confirm listener gets the EditText.
                // The code is read only when confirm is tapped.
                receiving_code.addTextChangedListener(new ReceivingCodeTextWatcher(this, confirm));
                confirm.setOnClickListener(new ReceivingCodeConfirmListener(this, receiving_code));
                //创建并显示popWindow 让popWindow显示在屏幕正中央
                activity.popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.popupWindow.setOnDismissListener(new ReceivingCodePopupDismissListener(this));
                // The backdrop is translucent black, and the popup fills the screen centred on the
                // activity's ll_root.
                activity.popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#4D000000")));
                activity.popupWindow.setFocusable(true);
                activity.popupWindow.setOutsideTouchable(false);
                activity.popupWindow.update();
                activity.popupWindow.showAtLocation(activity.ll_root, Gravity.CENTER, 0, 0);
            } else {
                Intent intent = new Intent(activity, UploadPhotoGoodsActivity.class);
                intent.putExtra("data", activity.order);
                // Request code 1 is what the activity receives with the upload screen's result.
                // Unlike the other exits in this package, this screen is not finished here.
                activity.startActivityForResult(intent, 1);
            }
        }
    }
}
