package com.contrarywind.timer;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * Routes message codes to the wheel: 1000 redraws it, 2000 settles it after a FLING, 3000 reports
 * its selected item. Any other code is ignored.
 */
public final class MessageHandler extends Handler {
    /**
     * The WheelView this handler drives, fixed at construction.
     */
    private final WheelView wheelView;

    public MessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000:
                wheelView.onItemSelected();
                break;
        }
    }
}
