/*
 * Implements ButterKnife's ViewBinder for TransactionRecordAdapter.ImageViewHolder. bind creates a
 * TransactionRecordViewHolderUnbinder from the target, finder and source and returns it.
 */
package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a TransactionRecordViewHolderUnbinder for the given record view holder.
 */
public class TransactionRecordAdapter$ImageViewHolder$$ViewBinder<T extends TransactionRecordAdapter.ImageViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    return new TransactionRecordViewHolderUnbinder<>(target, finder, source);
  }
}
