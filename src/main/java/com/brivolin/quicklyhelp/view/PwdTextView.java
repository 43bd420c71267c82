package com.brivolin.quicklyhelp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view that can draw one black filled dot centred over its content, e.g. to mark a filled
 * password cell.
 */
public class PwdTextView extends AppCompatTextView {
    private boolean showDots;
    private float dotRadius;


    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 隐藏小园点
     */
    public void hideDots() {
        showDots = false;
        invalidate();
    }

    /**
     * 显示小园点,可以达到显示密码的效果
     *
     * @param radius 圆点半径, 为0时取控件宽度的四分之一
     */
    public void showDots(float radius) {
        showDots = true;
        if(radius == 0){
            // Integer division: a width of 90 gives radius 22. Before layout getWidth() is 0, so
            // passing 0 then gives a zero radius.
            this.dotRadius = getWidth() / 4;  //控件的宽度四分之一
        }else{
            this.dotRadius = radius;//表示显示不同大小的原点
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dot is drawn after super.onDraw so it covers any text.
        if (showDots) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            /**
             * cx the x-coordinate of the center of the cirlce to be drawn
             * cy the y-coordinate of the center of the cirlce to be drawn
             * radius the radius of the circle to be drawn
             * paint the paint used to draw the circle
             */
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, dotRadius, paint);
        }
    }
}
