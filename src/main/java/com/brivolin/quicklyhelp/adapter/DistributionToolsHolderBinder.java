/*
 * Finds the weight label of a DistributionToolsAdapter.ImageViewHolder row through ButterKnife's
 * Finder and stores it on the holder. unbind sets the field back to null.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class DistributionToolsHolderBinder<T extends DistributionToolsAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected DistributionToolsHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind meets a null target and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_weight = null;

        this.target = null;
    }
}
