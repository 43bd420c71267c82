/*
 * Draws a bar that fills from the left edge across the share of the view's width given by
 * progress, read as a percentage, in the paint's color (red unless setColor is called).
 * onSizeChanged records the size that onDraw uses, and setProgress stores the value and requests a
 * redraw.
 */
package com.brivolin.quicklyhelp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {

    private int progress;
    private Paint paint;
    private int viewWidth;
    private int viewHeight;


    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();

    }

    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10f);
        paint.setColor(Color.RED);


    }


    @Override
    protected void onDraw(Canvas canvas) {

        // The multiplication comes before the division to keep integer precision. With width 300
        // and progress 45 the right edge is 300*45/100 = 135, whereas dividing first would give
        // 45/100 = 0.
        canvas.drawRect(0, 0, (viewWidth * progress) / 100, viewHeight, paint);
        super.onDraw(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        //当View 的大小改变了就会触发这个函数，
        //横竖屏切换的时候。
        viewWidth = w;
        viewHeight = h;

        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColor(int color) {
        // No invalidate here, so the new color shows only at the next redraw, such as the next
        // setProgress.
        paint.setColor(color);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        //这个函数用于重绘，重绘会自动调用onDraw函数
        invalidate();
    }
}
