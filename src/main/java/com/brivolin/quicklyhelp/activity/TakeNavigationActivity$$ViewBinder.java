/*
 * ButterKnife view binder for TakeNavigationActivity. bind returns a new
 * TakeNavigationActivityBinding built from target, finder and source as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TakeNavigationActivity$$ViewBinder<T extends TakeNavigationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new TakeNavigationActivityBinding<>(target, finder, source);
  }
}
