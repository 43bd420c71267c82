/*
 * Supplies the ButterKnife view binder for WithDrawActivity; bind passes the target, finder and
 * source to a new WithDrawBinder and returns it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new WithDrawBinder<>(target, finder, source);
  }
}
