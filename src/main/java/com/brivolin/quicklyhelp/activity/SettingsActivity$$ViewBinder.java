/*
 * Implements ButterKnife's ViewBinder for SettingsActivity by returning a new
 * SettingsActivityBinder built from the target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SettingsActivityBinder<>(target, finder, source);
  }
}
