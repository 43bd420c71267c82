/*
 * Satisfies ButterKnife's ViewBinder contract by handing each bind call to
 * RealNameAuthenticationActivityBinding and returning it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RealNameAuthenticationActivity$$ViewBinder<T extends RealNameAuthenticationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RealNameAuthenticationActivityBinding<>(target, finder, source);
  }
}
