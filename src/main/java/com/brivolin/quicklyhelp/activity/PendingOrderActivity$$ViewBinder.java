/*
 * Binds a PendingOrderActivity, or a subclass, by building a PendingOrderUnbinder from target,
 * finder and source and returning it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PendingOrderActivity$$ViewBinder<T extends PendingOrderActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PendingOrderUnbinder<>(target, finder, source);
    }
}
