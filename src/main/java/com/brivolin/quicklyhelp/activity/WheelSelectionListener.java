package com.brivolin.quicklyhelp.activity;

/**
 * The minute wheel sets selectedMinute from the list index.
 */
class WheelSelectionListener implements com.wx.wheelview.widget.j {
    final HelpGetActivity activity;

    WheelSelectionListener(HelpGetActivity activity){
        this.activity=activity;
    }

    @Override
    public void a(int position, Object o) {
        activity.selectedMinute = (String) activity.minuteList.get(position);
    }
}
