package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a NearbyHelpViewHolderUnbinder that holds the target, finder and source for this view
 * holder.
 */
public class NearbyHelpAdapter$ImageViewHolder$$ViewBinder<T extends NearbyHelpAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new NearbyHelpViewHolderUnbinder<>(target, finder, source);
  }
}
