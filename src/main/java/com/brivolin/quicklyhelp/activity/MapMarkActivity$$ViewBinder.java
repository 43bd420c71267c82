/*
 * Connects ButterKnife to MapMarkActivity: bind returns a MapMarkActivityUnbinder built from the
 * target, the finder and the source object.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MapMarkActivity$$ViewBinder<T extends MapMarkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MapMarkActivityUnbinder<>(target, finder, source);
  }
}
