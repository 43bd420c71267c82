/*
 * Connects ButterKnife to NoticeActivity: bind returns a NoticeActivityUnbinder built from the
 * target, the finder and the source object.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new NoticeActivityUnbinder<>(target, finder, source);
  }
}
