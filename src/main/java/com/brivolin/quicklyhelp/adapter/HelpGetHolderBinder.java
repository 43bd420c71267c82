/*
 * Binds the image, root layout and text label of a HelpGetAdapter.ImageViewHolder row by id
 * through ButterKnife's Finder, and clears them again on unbind.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class HelpGetHolderBinder<T extends HelpGetAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected HelpGetHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw, naming the field.
        target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.image = null;
        target.ll_root = null;
        target.text = null;

        this.target = null;
    }
}
