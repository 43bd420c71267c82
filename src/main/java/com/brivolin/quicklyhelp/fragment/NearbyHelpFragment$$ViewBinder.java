/*
 * Gives ButterKnife a binder for NearbyHelpFragment; bind returns a NearbyHelpFragmentUnbinder
 * built from target, finder and source.
 */
package com.brivolin.quicklyhelp.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NearbyHelpFragment$$ViewBinder<T extends NearbyHelpFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new NearbyHelpFragmentUnbinder<>(target, finder, source);
    }
}
