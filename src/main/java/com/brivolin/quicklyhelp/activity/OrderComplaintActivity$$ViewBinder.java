/*
 * Connects ButterKnife to OrderComplaintActivity: bind returns an OrderComplaintActivityUnbinder
 * built from the target, the finder and the source object.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class OrderComplaintActivity$$ViewBinder<T extends OrderComplaintActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new OrderComplaintActivityUnbinder<>(target, finder, source);
  }
}
