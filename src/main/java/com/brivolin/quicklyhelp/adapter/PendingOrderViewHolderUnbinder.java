/*
 * Wires and releases the nine view fields of a PendingOrderAdapter.ImageViewHolder: one root
 * LinearLayout and eight TextViews for addresses, times and the order id. The constructor resolves
 * every field by id from the source through the Finder as soon as it runs. unbind reverses that by
 * nulling the same nine fields and the stored target, so the holder no longer holds the views.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class PendingOrderViewHolderUnbinder<T extends PendingOrderAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected PendingOrderViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Lookups run in field order; the first missing or mistyped id throws and leaves the later
        // fields unset.
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.basic_information = finder.findRequiredViewAsType(source, R.id.basic_information, "field 'basic_information'", TextView.class);
        target.starting_address = finder.findRequiredViewAsType(source, R.id.starting_address, "field 'starting_address'", TextView.class);
        target.starting_detaile_address = finder.findRequiredViewAsType(source, R.id.starting_detaile_address, "field 'starting_detaile_address'", TextView.class);
        target.end_address = finder.findRequiredViewAsType(source, R.id.end_address, "field 'end_address'", TextView.class);
        target.end_detaile_address = finder.findRequiredViewAsType(source, R.id.end_detaile_address, "field 'end_detaile_address'", TextView.class);
        target.pick_up_time = finder.findRequiredViewAsType(source, R.id.pick_up_time, "field 'pick_up_time'", TextView.class);
        target.order_id = finder.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
        target.create_time = finder.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // This guard makes unbind one-shot: after the first call target is null, and any repeat
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // This field list must mirror the constructor's, or a view outlives the binding.
        target.ll_root = null;
        target.basic_information = null;
        target.starting_address = null;
        target.starting_detaile_address = null;
        target.end_address = null;
        target.end_detaile_address = null;
        target.pick_up_time = null;
        target.order_id = null;
        target.create_time = null;

        this.target = null;
    }
}
