/*
 * Creates the Butter Knife binding for ChangeUserNameActivity by returning a new
 * ChangeUserNameBinder built from the target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChangeUserNameActivity$$ViewBinder<T extends ChangeUserNameActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ChangeUserNameBinder<>(target, finder, source);
  }
}
