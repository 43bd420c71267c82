/*
 * Binds a LoginActivity for ButterKnife by returning a new LoginActivityUnbinder, built from the
 * target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
    /**
     * The activity is passed as target, and the returned object is its Unbinder.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        return new LoginActivityUnbinder<>(target, finder, source);
    }
}
