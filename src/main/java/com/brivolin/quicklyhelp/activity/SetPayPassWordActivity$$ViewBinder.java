/*
 * Satisfies ButterKnife's ViewBinder contract for SetPayPassWordActivity by returning a new
 * SetPayPassWordActivityBinder as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SetPayPassWordActivity$$ViewBinder<T extends SetPayPassWordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new SetPayPassWordActivityBinder<>(target, finder, source);
  }
}
