/*
 * Implements ButterKnife's ViewBinder for RechargeAdapter.ImageViewHolder. bind just wraps the
 * finder, target and source in a new RechargeViewHolderUnbinder and returns it.
 */
package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a RechargeViewHolderUnbinder for the given recharge view holder.
 */
public class RechargeAdapter$ImageViewHolder$$ViewBinder<T extends RechargeAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new RechargeViewHolderUnbinder<>(target, finder, source);
  }
}
