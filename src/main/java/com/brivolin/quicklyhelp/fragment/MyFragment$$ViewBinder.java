/*
 * Registers MyFragment with ButterKnife's binder lookup; bind delegates entirely to a
 * MyFragmentBinding built from its arguments.
 */
package com.brivolin.quicklyhelp.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new MyFragmentBinding<>(target, finder, source);
    }
}
