/*
 * A ViewPager that asks its parent not to intercept touches on each finger-down, so an enclosing
 * scrolling container does not take the pager's swipes. The parent is looked up lazily on the
 * first touch, and the code lifts the request only on ACTION_CANCEL.
 */
package com.brivolin.quicklyhelp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class BannerViewPager extends ViewPager {

    //父容器。
    private ViewGroup parentGroup;

    public BannerViewPager(Context context) {
        super(context);
        // A view has no parent while it is being constructed, so this stores null.
        // dispatchTouchEvent fills the field in once the view is attached.
        parentGroup = (ViewGroup) getParent();


    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        parentGroup = (ViewGroup) getParent();
    }

    //重写子View的这个事件分发的方式
    //按下时请求父容器不要拦截事件, 取消时恢复
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //构造时还没有父容器, 这里再取一次
        if (parentGroup == null && getParent() instanceof ViewGroup) {
            parentGroup = (ViewGroup) getParent();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (parentGroup != null) {
                    parentGroup.requestDisallowInterceptTouchEvent(true);
                }
                break;


            case MotionEvent.ACTION_CANCEL:
                if (parentGroup != null) {
                    parentGroup.requestDisallowInterceptTouchEvent(false);
                }
                break;

        }



        // Every event still goes to ViewPager's own dispatch after the parent request, so paging
        // itself is unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
