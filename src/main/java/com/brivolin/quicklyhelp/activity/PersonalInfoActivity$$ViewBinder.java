/*
 * Binds a PersonalInfoActivity, or a subclass, by building a PersonalInfoActivityBinding from
 * target, finder and source and returning it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new PersonalInfoActivityBinding<>(target, finder, source);
    }
}
