/*
 * Binds a ProtocolActivity by returning a new ProtocolActivityBinding built from the target,
 * finder and source it is given.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ProtocolActivity$$ViewBinder<T extends ProtocolActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ProtocolActivityBinding<>(target, finder, source);
  }
}
