/*
 * Creates the Butter Knife binding for ChangePhoneNumberActivity by returning a new
 * ChangePhoneNumberBinder built from the target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ChangePhoneNumberActivity$$ViewBinder<T extends ChangePhoneNumberActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ChangePhoneNumberBinder<>(target, finder, source);
  }
}
