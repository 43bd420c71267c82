/*
 * A countdown shown as eight single-digit TextViews, holding the tens and units of days, hours,
 * minutes and seconds. setCountDown turns seconds into parts, and setTime splits the parts into
 * digits and writes them to the views. startTimer schedules a CountDownTask every 1000 ms with no
 * initial delay. tick lowers the shown digits like a subtraction with borrowing and reads them
 * back from the views' text, not from the long fields. When every digit was already 0, tick shows
 * a toast, zeroes the display and stops the timer.
 */
package com.brivolin.quicklyhelp.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brivolin.quicklyhelp.R;

import java.util.Timer;

public class RushBuyCountDownTimerView extends LinearLayout {



    Handler handler = new CountDownHandler(this);

    private Context context;

    private TextView hourDecadeView;
    private TextView hourUnitView;
    private TextView dayDecadeView;
    private TextView dayUnitView;

    private TextView minuteDecadeView;
    private TextView minuteUnitView;
    private TextView secondDecadeView;
    private TextView secondUnitView;

    private long dayDecade;
    private long dayUnit;
    private long hourDecade;
    private long hourUnit;
    private long minuteDecade;
    private long minuteUnit;
    private long secondDecade;
    private long secondUnit;

    private Timer timer;



    //这里的构造函数是在xml里面使用这个view的时候调用的.
    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;


        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children to this
        // LinearLayout, so the findViewById calls below find the digit views.
        View view = mInflater.inflate(R.layout.view_countdowntimer, this);

        hourDecadeView = view.findViewById(R.id.tv_hour_decade);
        hourUnitView = view.findViewById(R.id.tv_hour_unit);

        dayDecadeView = view.findViewById(R.id.tv_day_decade);
        dayUnitView = view.findViewById(R.id.tv_day_unit);
        minuteDecadeView = view.findViewById(R.id.tv_min_decade);
        minuteUnitView = view.findViewById(R.id.tv_min_unit);
        secondDecadeView = view.findViewById(R.id.tv_sec_decade);
        secondUnitView = view.findViewById(R.id.tv_sec_unit);


    }

    /**
     * Lowers one digit view by one and returns true only when it was 0 and wrapped to 5, which is
     * the borrow signal tick chains on. It is used for the tens of seconds and minutes.
     */
    private boolean decrementWrapAt5(TextView textView) {

        // Integer.valueOf throws NumberFormatException unless the text is a whole number, so the
        // digit views must hold digits, as written by setTime, before tick runs.
        int textNew = (Integer.valueOf(textView.getText().toString()) - 1);

        if (textNew < 0) {
            textView.setText(5 + "");
            return true;
        } else {
            textView.setText(textNew + "");
            return false;
        }

    }


    /**
     * Wraps 0 to 9, for the units of seconds, minutes and days, and for the hour units when the
     * hour tens digit is not 0.
     */
    private boolean decrementWrapAt9(TextView textView) {

        int textNew = (Integer.valueOf(textView.getText().toString()) - 1);

        if (textNew < 0) {
            textView.setText(9 + "");
            return true;
        } else {
            textView.setText(textNew + "");
            return false;
        }

    }

    /**
     * Wraps 0 to 3, for the hour units when the hour tens digit is 0. The hour tens digit then
     * wraps from 0 to 2, turning 00 hours into 23.
     */
    private boolean decrementWrapAt3(TextView textView) {

        int textNew = (Integer.valueOf(textView.getText().toString()) - 1);

        if (textNew < 0) {
            textView.setText(3 + "");
            return true;
        } else {
            textView.setText(textNew + "");
            return false;
        }

    }

    /**
     * Wraps 0 to 2, for the tens of hours and of days.
     */
    private boolean decrementWrapAt2(TextView textView) {

        int textNew = (Integer.valueOf(textView.getText().toString()) - 1);

        if (textNew < 0) {
            textView.setText(2 + "");
            return true;
        } else {
            textView.setText(textNew + "");
            return false;
        }

    }


    private void refreshViews() {

        dayDecadeView.setText(dayDecade + "");
        dayUnitView.setText(dayUnit + "");
        hourDecadeView.setText(hourDecade + "");
        hourUnitView.setText(hourUnit + "");
        minuteDecadeView.setText(minuteDecade + "");
        minuteUnitView.setText(minuteUnit + "");
        secondDecadeView.setText(secondDecade + "");
        secondUnitView.setText(secondUnit + "");
    }


    public void startTimer() {

        // The null check stops a second call from starting another timer. stopTimer clears the
        // field, so a later call can start again.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new CountDownTask(this), 0, 1000);
        }
    }

    // 根据剩余的秒数设置时间
    public void setCountDown(long time) {
        // Example: 90061 s gives d = 90061/24/3600 = 1, h = 25 % 24 = 1, m = 61/60 = 1, s = 61 %
        // 60 = 1, i.e. 1 day 01:01:01. Any negative time makes at least one part negative, so
        // setTime throws.
        long d = time / 24 / 3600;
        long h = time / 3600 % 24;
        long m = time % 3600 / 60;
        long s = time % 3600 % 60;
        Log.e("小时", d + "");
        Log.e("小时", time % 24 + "");
        setTime(d, h, m, s);

    }

    public void stopTimer() {

        if (timer != null) {
            // A cancelled Timer cannot schedule again, so the field is cleared and startTimer
            // creates a new one.
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Example from 01:00:00: the second and minute digits all borrow and wrap to 59:59. The hour
     * tens digit is "0", so the hour unit uses the wrap-to-3 rule and goes from 1 to 0 without
     * borrowing, which gives 00:59:59. Both paths return false.
     */
    public Boolean tick() {

        // Because && short-circuits, each digit is lowered only if the one before it wrapped. All
        // eight wrap only when every digit was already 0, and only then is the end reached. The
        // hour units wrap to 9 (10 becomes 09) except at hour 00, which wraps to 23.
        if (decrementWrapAt9(secondUnitView)
                && decrementWrapAt5(secondDecadeView)
                && decrementWrapAt9(minuteUnitView)
                && decrementWrapAt5(minuteDecadeView)
                && ("0".equals(hourDecadeView.getText().toString()) ? decrementWrapAt3(hourUnitView) : decrementWrapAt9(hourUnitView))
                && decrementWrapAt2(hourDecadeView)
                && decrementWrapAt9(dayUnitView)
                && decrementWrapAt2(dayDecadeView)) {

            // At this point every digit has wrapped to its top value, 29 days 23:59:59, so each
            // one is reset to 0 before the timer stops.
            Toast.makeText(context, "时间到了", Toast.LENGTH_SHORT).show();
            dayDecadeView.setText("0");
            dayUnitView.setText("0");
            hourDecadeView.setText("0");
            hourUnitView.setText("0");
            minuteDecadeView.setText("0");
            minuteUnitView.setText("0");
            secondDecadeView.setText("0");
            secondUnitView.setText("0");

            stopTimer();

            //检测到了0这个值。
            return false;
        }


        return false;
    }

    public void setTime(long day, long hour, long minute, long second) {

        // An out-of-range part throws before any field changes, so the display keeps its old
        // digits. Days may go up to 364.
        if (day >= 365 || hour >= 24 || minute >= 60 || second >= 60 || day < 0 || hour < 0 || minute < 0 || second < 0) {
            throw new RuntimeException("Time format is error,please check out your code");
        }

        // Subtracting the tens gives the units digit, so 17 splits into 1 and 7.
        this.dayDecade = day / 10;
        this.dayUnit = day - dayDecade * 10;

        this.hourDecade = hour / 10;
        this.hourUnit = hour - hourDecade * 10;

        this.minuteDecade = minute / 10;
        this.minuteUnit = minute - minuteDecade * 10;

        this.secondDecade = second / 10;
        this.secondUnit = second - secondDecade * 10;

        // Only this call writes the fields to the views. tick works on the view text alone, so the
        // long fields keep the values set here.
        refreshViews();
    }


}
