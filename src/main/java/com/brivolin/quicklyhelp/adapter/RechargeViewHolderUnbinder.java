/*
 * Binds the recharge_num, give_num and ll_root views of a RechargeAdapter.ImageViewHolder from the
 * source view. unbind clears those three fields and the target, and it can do so only once.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class RechargeViewHolderUnbinder<T extends RechargeAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected RechargeViewHolderUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        target.recharge_num = finder.findRequiredViewAsType(source, R.id.recharge_num, "field 'recharge_num'", TextView.class);
        target.give_num = finder.findRequiredViewAsType(source, R.id.give_num, "field 'give_num'", TextView.class);
        // ll_root must be a LinearLayout in the layout, or the lookup throws.
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recharge_num = null;
        target.give_num = null;
        target.ll_root = null;

        this.target = null;
    }
}
