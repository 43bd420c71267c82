/*
 * Connects ButterKnife to NearbyArticleActivity: bind returns a NearbyArticleActivityUnbinder
 * built from the target, the finder and the source object.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NearbyArticleActivity$$ViewBinder<T extends NearbyArticleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new NearbyArticleActivityUnbinder<>(target, finder, source);
  }
}
