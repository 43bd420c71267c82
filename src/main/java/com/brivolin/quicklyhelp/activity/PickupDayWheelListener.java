/*
 * Reacts to a new pickup-day selection by recomputing selectedHour, selectedMinute and pickupDate
 * in the activity from the current positions of the day, hour and minute wheels. The earliest slot
 * takes pickupHour and the formatted pickupMinute. Any other slot takes the hour from buildHourMap
 * for the chosen day and the minute from minuteList.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

import com.wx.wheelview.widget.WheelView;

class PickupDayWheelListener implements WheelView.OnWheelItemSelectedListener<String> {
    final HelpGetActivity activity;
    final WheelView hourWheel;
    final WheelView minuteWheel;
    final WheelView dayWheel;

    PickupDayWheelListener(HelpGetActivity activity,WheelView hourWheel,WheelView minuteWheel,WheelView dayWheel){
        this.activity=activity;
        this.hourWheel=hourWheel;
        this.minuteWheel=minuteWheel;
        this.dayWheel=dayWheel;
    }

    @Override
    public void onItemSelected(int position, String o) {
        // First entry with the first hour: hide the minute wheel and use the current time
        if(position==0&&hourWheel.getCurrentPosition()==0){
            minuteWheel.setVisibility(View.INVISIBLE);
            activity.selectedMinute = activity.formatMinute(Integer.valueOf(activity.pickupMinute));
            activity.selectedHour = activity.pickupHour;
        }else{
            minuteWheel.setVisibility(View.VISIBLE);
            activity.selectedMinute = activity.minuteList.get(minuteWheel.getCurrentPosition());
            // buildHourMap is keyed by the day label from getDayOptions, so each day has its own
            // hour list; a label missing from the map fails here on the null lookup.
            activity.selectedHour = activity.buildHourMap().get(activity.getDayOptions().get(dayWheel.getCurrentPosition())).get(hourWheel.getCurrentPosition());
        }
        activity.pickupDate= activity.getDayOptions().get(dayWheel.getCurrentPosition());
    }

}
