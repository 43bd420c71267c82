/*
 * A vertical letter index that splits the view's height into equal slices, one per letter, and
 * centers each letter in its slice, drawing the selected one in blue. On touch-down and move, the
 * finger's Y picks a slice. Each newly entered letter is reported to the listener and marked
 * selected, and lifting the finger clears the selection. Slice height is 0 until onSizeChanged
 * runs, so letters drawn before then pile up at the top.
 */
package com.brivolin.quicklyhelp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class QuickIndexBar extends View {

    /**
     * I, O, U and V are left out, giving 22 entries. The slice height and the index bounds check
     * both follow this length.
     */
    private final static String[] LETTERS = new String[]{"A", "B", "C", "D", "E",
            "F", "G", "H", "J", "K",
            "L", "M", "N", "P", "Q",
            "R", "S", "T", "W", "X",
            "Y", "Z"};
    private Paint paint;
    private float viewWidth;
    private float itemHeight;
    private float textWidth;
    private float textHeight;
    private Rect textBounds;
    private OnLetterChangeListener listener;
    /**
     * -1 matches no loop index in onDraw, so nothing is drawn in blue.
     */
    private int selectedIndex = -1; //默认表示没有选中


    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        //设置字符串的颜色和大小
        paint.setColor(Color.parseColor("#000000"));
        paint.setTextSize(40f);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        textBounds = new Rect();
    }

    public OnLetterChangeListener getOnLetterChangeListener() {
        return listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        //这个整体的字符串的绘制的方式
        //先让所有的字符串都绘制
        for (int i = 0; i < LETTERS.length; i++) {

            // Width and bounds are measured again for each letter on every draw. The two fields
            // are overwritten per letter and used only within this iteration.
            textWidth = paint.measureText(LETTERS[i]);
            paint.getTextBounds(LETTERS[i], 0, LETTERS[i].length(), textBounds);
            textHeight = textBounds.height();


            //主要考量 字符串的高度 和 居中位置。
            float x = viewWidth / 2 - textWidth / 2;
            // The baseline is the slice's middle plus half the glyph height, which centers the
            // letter vertically. With itemHeight 50 and textHeight 28, letter index 2 gets y = 25
            // + 14 + 100 = 139.
            float y = (itemHeight / 2) + textHeight / 2 + itemHeight * i;


            // The shared paint's color is set for every letter, so the blue used for the selected
            // letter does not carry over to the next one.
            paint.setColor(selectedIndex == i ? Color.BLUE : Color.parseColor("#000000"));

            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a measured height of 880 gives 880 / 22 = 40 px per letter.
        viewWidth = getMeasuredWidth();
        //每个字母所占的高度
        itemHeight = getMeasuredHeight() * 1.0f / LETTERS.length;

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {

                // With itemHeight 40, a touch at y=95 gives index 2, "C". The cast truncates
                // toward zero, so y between -40 and 0 also gives index 0.
                int index = (int) (event.getY() / itemHeight);
                // Checking selectedIndex stops onLetterChange repeating while the finger stays in one
                // slice. Without a listener the selection never changes.
                if (listener != null && index != selectedIndex && index >= 0 && index < LETTERS.length) {
                    listener.onLetterChange(LETTERS[index]);
                    selectedIndex = index;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Resetting here lets the same letter be reported again on the next touch.
                selectedIndex = -1;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = (int) (event.getY() / itemHeight);
                if (listener != null && index != selectedIndex && index >= 0 && index < LETTERS.length) {
                    listener.onLetterChange(LETTERS[index]);
                    selectedIndex = index;
                }
                break;
            }
        }

        // Each event triggers a redraw to show or clear the highlight. Returning true keeps this
        // view receiving the move and up events of the gesture.
        invalidate();
        return true;
    }


    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }


}
