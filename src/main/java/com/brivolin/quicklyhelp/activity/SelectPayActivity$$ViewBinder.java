/*
 * Satisfies ButterKnife's ViewBinder contract for SelectPayActivity by returning a new
 * SelectPayActivityBinding as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectPayActivity$$ViewBinder<T extends SelectPayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SelectPayActivityBinding<>(target, finder, source);
  }
}
