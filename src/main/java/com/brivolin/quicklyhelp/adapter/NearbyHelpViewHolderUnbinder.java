/*
 * Binds and releases the five view fields of a NearbyHelpAdapter.ImageViewHolder. The constructor
 * looks each one up by id in the source through the Finder, and unbind nulls them all and then
 * drops the holder reference. unbind can run only once per instance.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class NearbyHelpViewHolderUnbinder<T extends NearbyHelpAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected NearbyHelpViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has another view type, so the item
        // layout must hold all five views.
        target.imageview = finder.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
        target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.read = finder.findRequiredViewAsType(source, R.id.read, "field 'read'", TextView.class);
        target.rl_root = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageview = null;
        target.title = null;
        target.time = null;
        target.read = null;
        target.rl_root = null;

        this.target = null;
    }
}
