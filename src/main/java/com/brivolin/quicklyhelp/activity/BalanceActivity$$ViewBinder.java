/*
 * Implements ButterKnife's ViewBinder for BalanceActivity and its subclasses by passing the
 * target, finder and source to a new BalanceActivityBinding and returning it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BalanceActivity$$ViewBinder<T extends BalanceActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BalanceActivityBinding<T>(target, finder, source);
    }
}
