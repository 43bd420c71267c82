/*
 * Gives ButterKnife's binder lookup an entry for HelpOtherFragment. bind hands all work to a
 * HelpOtherFragmentUnbinder built from target, finder and source.
 */
package com.brivolin.quicklyhelp.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HelpOtherFragment$$ViewBinder<T extends HelpOtherFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new HelpOtherFragmentUnbinder<>(target, finder, source);
    }
}
