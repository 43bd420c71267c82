/*
 * Binds the single image view of a GoodsPhotoAdapter.ImageViewHolder row by id and clears it on
 * unbind. The target is dropped afterwards, so a second unbind throws.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class GoodsPhotoHolderBinder<T extends GoodsPhotoAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected GoodsPhotoHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Throws, naming the field, if the row has no ImageView with this id.
        target.imageview = finder.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageview = null;

        this.target = null;
    }
}
