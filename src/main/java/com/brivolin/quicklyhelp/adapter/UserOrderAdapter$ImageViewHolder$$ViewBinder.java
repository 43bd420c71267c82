package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for the order holder; it hands the work to UserOrderHolderBinder.
 */
public class UserOrderAdapter$ImageViewHolder$$ViewBinder<T extends UserOrderAdapter.ImageViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new UserOrderHolderBinder<>(target, finder, source);
    }
}
