/*
 * Binds ten views of an UnFinishedOrderAdapter.ImageViewHolder row through ButterKnife's Finder.
 * These are the root layout; text labels for basic information, start and end addresses with their
 * detailed lines, pick-up time, order id and creation time; and a RushBuyCountDownTimerView
 * countdown. unbind nulls all ten fields and then the target, and refuses a second call.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.view.RushBuyCountDownTimerView;

public class UnFinishedOrderHolderBinder<T extends UnFinishedOrderAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected UnFinishedOrderHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws, naming its field, when the id is absent or the view is of another
        // class. Fields after a failed lookup stay unset.
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.basic_information = finder.findRequiredViewAsType(source, R.id.basic_information, "field 'basic_information'", TextView.class);
        target.starting_address = finder.findRequiredViewAsType(source, R.id.starting_address, "field 'starting_address'", TextView.class);
        target.starting_detaile_address = finder.findRequiredViewAsType(source, R.id.starting_detaile_address, "field 'starting_detaile_address'", TextView.class);
        target.end_address = finder.findRequiredViewAsType(source, R.id.end_address, "field 'end_address'", TextView.class);
        target.end_detaile_address = finder.findRequiredViewAsType(source, R.id.end_detaile_address, "field 'end_detaile_address'", TextView.class);
        target.pick_up_time = finder.findRequiredViewAsType(source, R.id.pick_up_time, "field 'pick_up_time'", TextView.class);
        target.order_id = finder.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
        target.create_time = finder.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
        // The countdown is looked up as a RushBuyCountDownTimerView, so the layout must declare
        // that view class at this id.
        target.reservation_countdown = finder.findRequiredViewAsType(source, R.id.reservation_countdown, "field 'reservation_countdown'", RushBuyCountDownTimerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, which makes this call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_root = null;
        target.basic_information = null;
        target.starting_address = null;
        target.starting_detaile_address = null;
        target.end_address = null;
        target.end_detaile_address = null;
        target.pick_up_time = null;
        target.order_id = null;
        target.create_time = null;
        target.reservation_countdown = null;

        this.target = null;
    }
}
