/*
 * Implements ButterKnife's ViewBinder for AppointmentTimeActivity and its subclasses by passing
 * the target, finder and source to a new AppointmentTimeBinder and returning it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppointmentTimeActivity$$ViewBinder<T extends AppointmentTimeActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AppointmentTimeBinder<T>(target, finder, source);
    }
}
