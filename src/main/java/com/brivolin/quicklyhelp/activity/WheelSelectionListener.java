/*
 * Minute-wheel callback: the selected position indexes minuteList directly, so the wheel's items
 * must be in the same order as that list.
 */
package com.brivolin.quicklyhelp.activity;

import com.wx.wheelview.widget.WheelView;

class WheelSelectionListener implements WheelView.OnWheelItemSelectedListener<String> {
    final HelpGetActivity activity;

    WheelSelectionListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemSelected(int position, String item) {
        activity.selectedMinute = activity.minuteList.get(position);
    }
}
