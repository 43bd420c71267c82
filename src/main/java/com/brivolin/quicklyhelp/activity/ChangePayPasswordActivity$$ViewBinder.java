/*
 * Creates the Butter Knife binding for ChangePayPasswordActivity by returning a new
 * ChangePayPasswordActivityUnbinder built from the target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChangePayPasswordActivity$$ViewBinder<T extends ChangePayPasswordActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ChangePayPasswordActivityUnbinder<>(target, finder, source);
  }
}
