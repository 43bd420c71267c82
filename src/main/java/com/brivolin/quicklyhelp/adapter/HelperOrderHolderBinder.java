/*
 * Binds six views of a HelperOrderAdapter.ImageViewHolder row by id through ButterKnife's Finder:
 * the root layout, the basic information, pick-up time, order id and creation time labels, and a
 * status icon. unbind clears them.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class HelperOrderHolderBinder<T extends HelperOrderAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected HelperOrderHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // The lookups run in this order. The first missing or mistyped view throws, naming its
        // field, and the fields after it stay unset.
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.basic_information = finder.findRequiredViewAsType(source, R.id.basic_information, "field 'basic_information'", TextView.class);
        target.pick_up_time = finder.findRequiredViewAsType(source, R.id.pick_up_time, "field 'pick_up_time'", TextView.class);
        target.order_id = finder.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
        target.create_time = finder.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
        target.order_status_icon = finder.findRequiredViewAsType(source, R.id.order_status_icon, "field 'order_status_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed. The nulled target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_root = null;
        target.basic_information = null;
        target.pick_up_time = null;
        target.order_id = null;
        target.create_time = null;
        target.order_status_icon = null;

        // Clearing target last keeps the guard above working.
        this.target = null;
    }
}
