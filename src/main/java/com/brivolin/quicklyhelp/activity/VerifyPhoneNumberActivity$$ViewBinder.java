/*
 * Butter Knife binder for VerifyPhoneNumberActivity: bind hands target, finder and source to
 * VerifyPhoneNumberBinder and returns it.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class VerifyPhoneNumberActivity$$ViewBinder<T extends VerifyPhoneNumberActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return  new VerifyPhoneNumberBinder<>(target, finder, source);
  }
}
