/*
 * Binds the four text fields of a NoticeAdapter.ImageViewHolder from the source view and clears
 * them again. The constructor does the lookups, and unbind undoes them once and then forgets the
 * holder.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class NoticeViewHolderUnbinder<T extends NoticeAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected NoticeViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup requires the id to exist as a TextView in the layout.
        target.question = finder.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
        target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.author = finder.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, which stops a double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.question = null;
        target.content = null;
        target.time = null;
        target.author = null;

        this.target = null;
    }
}
