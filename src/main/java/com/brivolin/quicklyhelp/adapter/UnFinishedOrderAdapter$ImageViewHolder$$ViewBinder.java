package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns an UnFinishedOrderHolderBinder for the given unfinished order view holder.
 */
public class UnFinishedOrderAdapter$ImageViewHolder$$ViewBinder<T extends UnFinishedOrderAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new UnFinishedOrderHolderBinder<>(target, finder, source);
  }
}
