/*
 * Implements ButterKnife's ViewBinder for BindAccountActivity and its subclasses by passing the
 * target, finder and source to a new BindAccountActivityUnbinder and returning it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BindAccountActivity$$ViewBinder<T extends BindAccountActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BindAccountActivityUnbinder<T>(target, finder, source);
    }
}
