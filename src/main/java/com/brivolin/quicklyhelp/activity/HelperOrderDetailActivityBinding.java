/*
 * Binds the helper order detail screen's views to the activity's fields and later clears them. The
 * constructor looks up each view by id in source and stores it on target; unbind sets the same
 * fields back to null and forgets the target, so it can be called only once.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class HelperOrderDetailActivityBinding<T extends HelperOrderDetailActivity> implements Unbinder {
    protected T target;

    /**
     * findRequiredViewAsType fails with an error naming the given field description when an id is
     * missing or the view has another type, so the layout must contain every id listed here with
     * the matching widget type.
     */
    protected HelperOrderDetailActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Layout ids and field names must stay in step: adding a view means adding a line here and
        // a matching null assignment in unbind.
        target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
        target.basic_information = finder.findRequiredViewAsType(source, R.id.basic_information, "field 'basic_information'", TextView.class);
        target.pick_up_time = finder.findRequiredViewAsType(source, R.id.pick_up_time, "field 'pick_up_time'", TextView.class);
        target.order_num = finder.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
        target.because = finder.findRequiredViewAsType(source, R.id.because, "field 'because'", TextView.class);
        target.remark = finder.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
        target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.invoice_time = finder.findRequiredViewAsType(source, R.id.invoice_time, "field 'invoice_time'", TextView.class);
        target.receipt_time = finder.findRequiredViewAsType(source, R.id.receipt_time, "field 'receipt_time'", TextView.class);
        target.pick_up_goods_time = finder.findRequiredViewAsType(source, R.id.pick_up_goods_time, "field 'pick_up_goods_time'", TextView.class);
        target.arrive_time = finder.findRequiredViewAsType(source, R.id.arrive_time, "field 'arrive_time'", TextView.class);
        target.ll_complaint = finder.findRequiredViewAsType(source, R.id.ll_complaint, "field 'll_complaint'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target was set to null at the end of the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activity_back = null;
        target.activity_title = null;
        target.basic_information = null;
        target.pick_up_time = null;
        target.order_num = null;
        target.because = null;
        target.remark = null;
        target.type = null;
        target.invoice_time = null;
        target.receipt_time = null;
        target.pick_up_goods_time = null;
        target.arrive_time = null;
        target.ll_complaint = null;

        // Dropping the reference last lets the check above catch repeated calls, and the binding
        // no longer keeps the activity reachable.
        this.target = null;
    }
}
