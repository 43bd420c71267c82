/*
 * Binds the question label, answer label and root layout of a HelpCenterAdapter.ImageViewHolder
 * row through ButterKnife's Finder, and nulls them on unbind.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class HelpCenterHolderBinder<T extends HelpCenterAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected HelpCenterHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup throws with the quoted field name when the view is absent or of
        // another type.
        target.question = finder.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
        target.answer = finder.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Rejects a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.question = null;
        target.answer = null;
        target.ll_root = null;

        this.target = null;
    }
}
