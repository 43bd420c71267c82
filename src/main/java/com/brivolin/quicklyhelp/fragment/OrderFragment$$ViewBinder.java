package com.brivolin.quicklyhelp.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates all binding to OrderFragmentUnbinder, passing target, finder and source through unchanged.
 */
public class OrderFragment$$ViewBinder<T extends com.brivolin.quicklyhelp.fragment.OrderFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new OrderFragmentUnbinder<>(target, finder, source);
  }
}
