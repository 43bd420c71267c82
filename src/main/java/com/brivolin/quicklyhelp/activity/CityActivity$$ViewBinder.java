/*
 * Creates the Butter Knife binding for CityActivity by returning a new CityBinder built from the
 * target, finder and source.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CityActivity$$ViewBinder<T extends CityActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new CityBinder<>(target, finder, source);
  }
}
