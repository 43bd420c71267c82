/*
 * Binds a HelperOrderDetailActivity for ButterKnife by returning a new
 * HelperOrderDetailActivityBinding, built from the target, finder and source, as its Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HelperOrderDetailActivity$$ViewBinder<T extends HelperOrderDetailActivity> implements ViewBinder<T> {
    /**
     * Called with the activity as target; the binding object returned here is the Unbinder that
     * ButterKnife passes back.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new HelperOrderDetailActivityBinding<>(target, finder, source);
    }
}
