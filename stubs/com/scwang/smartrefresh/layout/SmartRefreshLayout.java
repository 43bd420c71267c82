// Stand-in for SmartRefreshLayout (a pull-to-refresh container): lays out its XML children (a
// ClassicsHeader above the content, a ClassicsFooter below it); pulling the content down past the
// header calls onRefresh, pulling it up at its end past the footer calls onLoadmore (with auto
// load-more, reaching the end is enough). The header/footer stays shown until finishRefresh/finishLoadmore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Unlike the library, which supplies a default header and footer when none is declared, this stub
 * needs the header, the content and the footer all declared as XML children. Every move of the
 * content, including the return after finishRefresh or finishLoadmore, is a single relayout with
 * no animation, where the library animates the header and footer back.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int touchSlop;
    private View header;
    private View content;
    private ClassicsFooter footer;
    private OnRefreshLoadmoreListener listener;
    private boolean enableAutoLoadmore = true;
    /** How far the content is moved: down (> 0) shows the header, up (< 0) the footer. */
    private int offset;
    private float downY;
    /** Refreshing or loading more. */
    private boolean busy;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        this.listener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadmore(boolean enable) {
        enableAutoLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        busy = false;
        moveTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        postDelayed(() -> {
            busy = false;
            moveTo(0);
        }, footer.getFinishDuration());
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                header = child;
            } else if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
            } else {
                content = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(exactWidth, free);
        content.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        footer.measure(exactWidth, free);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        content.layout(0, offset, width, offset + height);
        footer.layout(0, offset + height, width, offset + height + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        float dy = event.getY() - downY;
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && !busy && Math.abs(dy) > touchSlop
                && !content.canScrollVertically(dy > 0 ? -1 : 1);
    }

    /** Auto load-more: a gesture that leaves the content scrolled to its end starts loading. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && enableAutoLoadmore && !busy
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            start(-footer.getHeight(), false);
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return !busy;
            case MotionEvent.ACTION_MOVE:
                moveTo((int) (event.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (offset >= header.getHeight()) {
                    start(header.getHeight(), true);
                } else if (-offset >= footer.getHeight()) {
                    start(-footer.getHeight(), false);
                } else {
                    moveTo(0);
                }
                return true;
        }
        return false;
    }

    private void start(int to, boolean refresh) {
        busy = true;
        moveTo(to);
        if (refresh) {
            listener.onRefresh(this);
        } else {
            listener.onLoadmore(this);
        }
    }

    private void moveTo(int to) {
        offset = to;
        requestLayout();
    }
}
