package com.contrarywind.d;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * Routes message codes to the wheel: 1000 redraws it, 2000 settles it after a FLING, 3000 reports
 * its selected item. Any other code is ignored.
 */
public final class b_2 extends Handler {
    /**
     * The WheelView this handler drives, fixed at construction.
     */
    private final WheelView a;

    public b_2(WheelView a) {
        this.a = a;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                a.invalidate();
                break;
            case 2000:
                a.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                a.onItemSelected();
                break;
        }
    }
}
