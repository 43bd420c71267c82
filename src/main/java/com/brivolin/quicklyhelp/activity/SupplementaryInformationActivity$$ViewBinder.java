/*
 * ButterKnife view binder for SupplementaryInformationActivity. bind wraps target, finder and
 * source in a new SupplementaryInformationActivityBinding and returns it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SupplementaryInformationActivity$$ViewBinder<T extends SupplementaryInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new SupplementaryInformationActivityBinding<>(target, finder, source);
  }
}
