/*
 * Binds seven views of a UserOrderAdapter.ImageViewHolder row by id through ButterKnife's Finder:
 * the root layout, a goods type image, the information, pick-up time, distance and creation time
 * labels, and a status icon. unbind nulls every field and then the target.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class UserOrderHolderBinder<T extends UserOrderAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected UserOrderHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view's class differs
        // from the one requested. The lookups run in order, so later fields stay unset after a
        // failure.
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // goods_type and order_status_icon are ImageViews; the four labels are TextViews.
        target.goods_type = finder.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", ImageView.class);
        target.basic_information = finder.findRequiredViewAsType(source, R.id.basic_information, "field 'basic_information'", TextView.class);
        target.pick_up_time = finder.findRequiredViewAsType(source, R.id.pick_up_time, "field 'pick_up_time'", TextView.class);
        target.distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
        target.create_time = finder.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
        target.order_status_icon = finder.findRequiredViewAsType(source, R.id.order_status_icon, "field 'order_status_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Only one unbind is allowed; a cleared target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ll_root = null;
        target.goods_type = null;
        target.basic_information = null;
        target.pick_up_time = null;
        target.distance = null;
        target.create_time = null;
        target.order_status_icon = null;

        this.target = null;
    }
}
