/*
 * Hour-wheel counterpart of PickupDayWheelListener. On the first hour of the first day it hides
 * the minute wheel and selects pickupHour with the formatted pickupMinute. Otherwise it takes the
 * minute from minuteList at the minute wheel's position and the hour from buildHourMap for the
 * current day. Unlike the day listener, it leaves pickupDate unchanged.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.wx.wheelview.widget.WheelView;

class PickupHourWheelListener implements WheelView.OnWheelItemSelectedListener<String> {
    final HelpGetActivity activity;
    final WheelView dayWheel;
    final WheelView minuteWheel;
    final WheelView hourWheel;


    PickupHourWheelListener(HelpGetActivity activity,WheelView dayWheel,WheelView minuteWheel,WheelView hourWheel){
        this.activity=activity;
        this.dayWheel=dayWheel;
        this.minuteWheel=minuteWheel;
        this.hourWheel=hourWheel;
    }


    @Override
    public void onItemSelected(int position, String o) {
        if(position==0&&dayWheel.getCurrentPosition()==0){
            activity.selectedMinute = activity.formatMinute(Integer.valueOf(activity.pickupMinute));
            minuteWheel.setVisibility(View.INVISIBLE);
        }else{
            minuteWheel.setVisibility(View.VISIBLE);
            activity.selectedMinute = activity.minuteList.get(minuteWheel.getCurrentPosition());
        }
        // This repeats the condition above; both tests must stay identical so the hour and minute
        // describe the same slot.
        if(position==0&&dayWheel.getCurrentPosition()==0){
            activity.selectedHour = activity.pickupHour;
        }else{
            activity.selectedHour = activity.buildHourMap().get(activity.getDayOptions().get(dayWheel.getCurrentPosition())).get(hourWheel.getCurrentPosition());
        }
    }
}
