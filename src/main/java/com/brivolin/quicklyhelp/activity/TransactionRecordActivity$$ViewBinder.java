/*
 * ButterKnife view binder for TransactionRecordActivity. bind returns a new
 * TransactionRecordActivityBinding made from target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TransactionRecordActivity$$ViewBinder<T extends TransactionRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new TransactionRecordActivityBinding<>(target, finder, source);
  }
}
