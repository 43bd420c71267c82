/*
 * Binds the six views of a DealRecordAdapter.ImageViewHolder row by id through ButterKnife's
 * Finder: the time, type, sell, balance and income labels and the root layout. It releases them
 * again on unbind.
 */
package com.brivolin.quicklyhelp.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class DealRecordHolderBinder<T extends DealRecordAdapter.ImageViewHolder> implements Unbinder {
    protected T target;

    protected DealRecordHolderBinder(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another
        // class. A layout change must keep these ids and types.
        target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        target.sell = finder.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
        target.balance = finder.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.income = finder.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
        target.ll_root = finder.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // unbind may run once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.time = null;
        target.type = null;
        target.sell = null;
        target.balance = null;
        target.income = null;
        target.ll_root = null;

        // Nulling target marks the bindings as cleared for the check above.
        this.target = null;
    }
}
