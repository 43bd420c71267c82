package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a PendingOrderViewHolderUnbinder for the given pending order view holder.
 */
public class PendingOrderAdapter$ImageViewHolder$$ViewBinder<T extends PendingOrderAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new PendingOrderViewHolderUnbinder<>(target, finder, source);
  }
}
