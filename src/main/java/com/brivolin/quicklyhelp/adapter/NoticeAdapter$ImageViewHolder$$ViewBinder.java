/*
 * Implements ButterKnife's ViewBinder for NoticeAdapter.ImageViewHolder. bind does nothing else:
 * it builds a NoticeViewHolderUnbinder from the finder, target and source and returns it.
 */
package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a NoticeViewHolderUnbinder for the given notice view holder.
 */
public class NoticeAdapter$ImageViewHolder$$ViewBinder<T extends NoticeAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new NoticeViewHolderUnbinder<>(target, finder, source);
  }
}
