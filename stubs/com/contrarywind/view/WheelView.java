// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): only the library's own message
// handler (com.contrarywind.timer.MessageHandler) drives it (the app's wheels are the wx WheelView); so it is an empty
// wheel: settling it after a fling only redraws it, and there is no listener to tell of a selected item.
package com.contrarywind.view;

import android.content.Context;
import android.view.View;

public class WheelView extends View {
    public enum ACTION {
        FLING
    }

    public WheelView(Context context) {
        super(context);
    }

    public void smoothScroll(ACTION action) {
        invalidate();
    }

    public void onItemSelected() {
    }
}
