/*
 * Butter Knife binder for WebViewActivity: bind hands target, finder and source to WebViewBinder
 * and returns it.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return  new WebViewBinder<>(target, finder, source);
  }
}
