// Stand-in for wx WheelView (com.wx.wheelview): a list of items of which one is selected; tapping an
// item selects it and tells the listener, and a joined wheel then shows the data list keyed by the
// selected item. The Holo skin marks the selected item with two lines.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.List;

public class WheelView<T> extends ListView {
    public enum Skin {
        Holo, None
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final Paint linePaint = new Paint();
    private ArrayWheelAdapter<T> wheelAdapter;
    private List<T> data;
    private int selection;
    private Skin skin = Skin.None;
    private OnWheelItemSelectedListener<T> listener;
    private WheelView<T> joinWheel;
    private HashMap<String, List<T>> joinMap;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFF83CDE6);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    /** New data starts with its first item selected. */
    public void setWheelData(List<T> list) {
        data = list;
        selection = 0;
        wheelAdapter.setData(list);
        setSelection(0);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public int getSelection() {
        return selection;
    }

    public int getCurrentPosition() {
        return selection;
    }

    /** The joined wheel shows joinDatas' list for this wheel's selected item. */
    public void join(WheelView<T> wheelView) {
        joinWheel = wheelView;
    }

    public void joinDatas(HashMap<String, List<T>> map) {
        joinMap = map;
    }

    private void select(int position) {
        selection = position;
        invalidate();
        if (joinWheel != null) {
            joinWheel.setWheelData(joinMap.get(String.valueOf(data.get(position))));
        }
        listener.onItemSelected(position, data.get(position));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View item = getChildAt(selection - getFirstVisiblePosition());
        if (skin == Skin.Holo && item != null) {
            canvas.drawRect(0, item.getTop(), getWidth(), item.getTop() + 2, linePaint);
            canvas.drawRect(0, item.getBottom() - 2, getWidth(), item.getBottom(), linePaint);
        }
    }
}
