/*
 * Implements ButterKnife's ViewBinder for BasicInformationActivity and its subclasses by passing
 * the target, finder and source to a new BasicInformationBinder and returning it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BasicInformationActivity$$ViewBinder<T extends BasicInformationActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BasicInformationBinder<T>(target, finder, source);
    }
}
