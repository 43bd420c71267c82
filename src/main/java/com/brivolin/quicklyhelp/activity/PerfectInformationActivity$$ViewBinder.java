/*
 * Binds a PerfectInformationActivity, or a subclass, by building a
 * PerfectInformationActivityBinding from target, finder and source and returning it as the
 * Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PerfectInformationActivity$$ViewBinder<T extends PerfectInformationActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PerfectInformationActivityBinding<>(target, finder, source);
    }
}
