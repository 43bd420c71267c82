/*
 * Implements ButterKnife's ViewBinder for ShipperInformationActivity: bind returns a new
 * ShipperInformationActivityBinder made from the target, finder and source, as the Unbinder.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ShipperInformationActivity$$ViewBinder<T extends ShipperInformationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ShipperInformationActivityBinder<>(target, finder, source);
  }
}
