/*
 * Butter Knife binder for UploadPhotoGoodsActivity: bind hands target, finder and source to
 * UploadPhotoGoodsBinder and returns it.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UploadPhotoGoodsActivity$$ViewBinder<T extends UploadPhotoGoodsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return  new UploadPhotoGoodsBinder<>(target, finder, source);
  }
}
