/*
 * Supplies the ButterKnife view binder for WithDrawProcessActivity; bind returns a new
 * WithDrawProcessBinder built from the target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WithDrawProcessActivity$$ViewBinder<T extends WithDrawProcessActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new WithDrawProcessBinder<>(target, finder, source);
  }
}
