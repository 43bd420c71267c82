package com.contrarywind.d;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * Routes message codes to the wheel: 1000 redraws it, 2000 hands it a FLING action, 3000 calls b()
 * on it. Any other code is ignored.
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
                a.a(WheelView.ACTION.FLING);
                break;
            case 3000:
                a.b();
                break;
        }
    }
}
