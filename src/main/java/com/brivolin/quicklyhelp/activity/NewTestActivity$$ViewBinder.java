/*
 * Connects ButterKnife to NewTestActivity: bind returns a NewTestActivityUnbinder built from the
 * target, the finder and the source object.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NewTestActivity$$ViewBinder<T extends NewTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new NewTestActivityUnbinder<>(target, finder, source);
  }
}
