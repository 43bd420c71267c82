/*
 * Binds a PriceDetailActivity by returning a new PriceDetailActivityBinding built from the target,
 * finder and source it is given.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PriceDetailActivity$$ViewBinder<T extends PriceDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new PriceDetailActivityBinding<>(target, finder, source);
  }
}
