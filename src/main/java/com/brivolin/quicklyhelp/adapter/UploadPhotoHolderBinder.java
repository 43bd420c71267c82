/*
 * Binds the add-picture image view of an UploadPhotoGoodsAdapter.ImageViewHolder row by id and
 * clears it on unbind.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class UploadPhotoHolderBinder<T extends UploadPhotoGoodsAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected UploadPhotoHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Throws, naming the field, when the row layout lacks this ImageView.
        target.add_picture= finder.findRequiredViewAsType(source, R.id.add_picture, "field 'add_picture'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.add_picture = null;

        this.target = null;
    }
}
