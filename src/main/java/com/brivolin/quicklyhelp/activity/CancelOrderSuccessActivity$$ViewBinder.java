/*
 * Creates the Butter Knife binding for CancelOrderSuccessActivity by passing the target, finder
 * and source to a new CancelOrderSuccessActivityUnbinder and returning it.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CancelOrderSuccessActivity$$ViewBinder<T extends CancelOrderSuccessActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new CancelOrderSuccessActivityUnbinder<>(target, finder, source);
  }
}
