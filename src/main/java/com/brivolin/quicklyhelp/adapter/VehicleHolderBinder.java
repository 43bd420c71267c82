/*
 * Finds the check box, type label and root layout of a VehicleAdapter.ImageViewHolder row through
 * ButterKnife's Finder and stores them on the holder. unbind sets each field back to null.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class VehicleHolderBinder<T extends VehicleAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected VehicleHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, when the id is missing or the view
        // has another class.
        target.check_box = finder.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
        target.car_type = finder.findRequiredViewAsType(source, R.id.car_type, "field 'car_type'", TextView.class);
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind, target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.check_box = null;
        target.car_type = null;
        target.ll_root = null;

        this.target = null;
    }
}
