/*
 * Turns the wheel selection into the pickup time when confirm is tapped. It closes the popup and
 * writes a "year/month/day hour:minute" string into pickup_time. It sets immediately to "1" or
 * "0", then parses that same text back into epoch milliseconds for startTime. Last, it enables and
 * colours submit only if both addresses, the weight and the tool are filled in.
 */
package com.brivolin.quicklyhelp.activity;

import android.text.TextUtils;
import android.view.View;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

class PickupTimeConfirmClickListener implements View.OnClickListener {
    final HelpGetActivity activity;

    PickupTimeConfirmClickListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        // For the "明日" day option the date is built from today's parts with one added to the day
        // of month, and the order is always marked not immediate.
        if("明日".equals(activity.pickupDate)){

            activity.immediately = "0";
            // Single-digit hours get a leading zero, e.g. hour "9" and minute "30" end in "
            // 09:30"; month and day are not padded, which the parser still accepts because numeric
            // fields parse any digit count.
            if(activity.selectedHour.length()==1){
                activity.pickup_time.setText(activity.pickupYear + "/" + activity.pickupMonth + "/" + (activity.pickupDayOfMonth + 1) + " "+"0"+ activity.selectedHour+":"+ activity.selectedMinute);
            }else{
                activity.pickup_time.setText(activity.pickupYear + "/" + activity.pickupMonth + "/" + (activity.pickupDayOfMonth + 1) + " "+ activity.selectedHour+":"+ activity.selectedMinute);
            }

            // Parsing uses the default time zone, so startTime is the local wall-clock time in
            // epoch milliseconds; a parse failure is only printed and leaves startTime as it was.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            try {
                String dateString = activity.pickup_time.getText().toString();
                Date date = simpleDateFormat.parse(dateString);

                long timeStamp = date.getTime();
                String time= String.valueOf(timeStamp);
                activity.startTime = Long.valueOf(time);
                LogUtil.print("time",time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{

            if(activity.selectedHour.length()==1){
                activity.pickup_time.setText(activity.pickupYear + "/" + activity.pickupMonth + "/" + activity.pickupDayOfMonth + " "+"0"+ activity.selectedHour+":"+ activity.selectedMinute);
            }else{
                activity.pickup_time.setText(activity.pickupYear + "/" + activity.pickupMonth + "/" + activity.pickupDayOfMonth + " "+ activity.selectedHour+":"+ activity.selectedMinute);
            }
            // Picking the current hour marks the order as immediate
            if(activity.selectedHour.equals(activity.pickupHour)){
                activity.immediately = "1";
            }else{
                activity.immediately = "0";
            }
            // Same parse as the "明日" branch: the text just written to pickup_time is the single
            // source for startTime, so the display and the submitted timestamp always agree.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            try {
                String dateString = activity.pickup_time.getText().toString();
                Date date = simpleDateFormat.parse(dateString);

                long timeStamp = date.getTime();
                String time= String.valueOf(timeStamp);
                activity.startTime = Long.valueOf(time);
                LogUtil.print("time",time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This check tests tv_distribution_tools instead of pickup_time, because pickup_time has
        // just been filled in above.
        if(activity.receiverAddressSet&&activity.shipperAddressSet&&!TextUtils.isEmpty(activity.tv_goods_weight.getText().toString())&&!TextUtils.isEmpty(activity.tv_distribution_tools.getText().toString())){
            activity.submit.setEnabled(true);
            activity.submit.setBackgroundColor(activity.getResources().getColor(R.color.theme_color));
        }else{
            activity.submit.setEnabled(false);
            activity.submit.setBackgroundColor(activity.getResources().getColor(R.color.b4b4b4));
        }
    }
}
