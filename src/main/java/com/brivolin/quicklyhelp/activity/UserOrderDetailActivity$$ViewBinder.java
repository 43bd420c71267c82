/*
 * Butter Knife binder for UserOrderDetailActivity: bind hands target, finder and source to
 * UserOrderDetailBinder and returns it.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UserOrderDetailActivity$$ViewBinder<T extends UserOrderDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return  new UserOrderDetailBinder<>(target, finder, source);
  }
}
