/*
 * Butter Knife view binder for FragmentActivity: bind passes the target, finder and source to a
 * new MainTabBinder and returns it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class FragmentActivity$$ViewBinder<T extends FragmentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new MainTabBinder<>(target, finder, source);
  }
}
