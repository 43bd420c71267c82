/*
 * Butter Knife view binder for HelpCenterActivity: bind passes the target, finder and source to a
 * new HelpCenterActivityBinding and returns it as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HelpCenterActivity$$ViewBinder<T extends HelpCenterActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new HelpCenterActivityBinding<>(target, finder, source);
  }
}
