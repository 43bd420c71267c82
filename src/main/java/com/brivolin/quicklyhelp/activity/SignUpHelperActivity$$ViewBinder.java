/*
 * Implements ButterKnife's ViewBinder for SignUpHelperActivity by returning a new
 * SignUpHelperActivityBinder built from the target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SignUpHelperActivity$$ViewBinder<T extends SignUpHelperActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SignUpHelperActivityBinder<>(target, finder, source);
  }
}
