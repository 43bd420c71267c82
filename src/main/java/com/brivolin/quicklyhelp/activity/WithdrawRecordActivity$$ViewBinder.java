/*
 * Supplies the ButterKnife view binder for WithdrawRecordActivity; bind returns a new
 * WithdrawRecordBinder from the target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WithdrawRecordActivity$$ViewBinder<T extends WithdrawRecordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new WithdrawRecordBinder<>(target, finder, source);
  }
}
