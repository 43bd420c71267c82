/*
 * Satisfies ButterKnife's ViewBinder contract for RechargeActivity by returning a new
 * RechargeActivityBinding as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new RechargeActivityBinding<>(target, finder, source);
  }
}
