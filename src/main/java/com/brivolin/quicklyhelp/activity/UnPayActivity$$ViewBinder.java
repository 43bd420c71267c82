/*
 * Butter Knife binder for UnPayActivity: bind hands target, finder and source to
 * UnPayActivityBinder and returns it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UnPayActivity$$ViewBinder<T extends UnPayActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return  new UnPayActivityBinder<>(target, finder, source);
  }
}
