/*
 * Implements ButterKnife's ViewBinder for HelpGetActivity and returns a new
 * HelpGetActivityBinding, built from the target, finder and source, as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HelpGetActivity$$ViewBinder<T extends HelpGetActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new HelpGetActivityBinding<>(target, finder, source);
  }
}
