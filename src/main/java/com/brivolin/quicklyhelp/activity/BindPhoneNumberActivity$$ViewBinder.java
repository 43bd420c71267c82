/*
 * Implements ButterKnife's ViewBinder for BindPhoneNumberActivity and its subclasses by passing
 * the target, finder and source to a new BindPhoneNumberActivityUnbinder and returning it as the
 * Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BindPhoneNumberActivity$$ViewBinder<T extends BindPhoneNumberActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BindPhoneNumberActivityUnbinder<T>(target, finder, source);
    }
}
