/*
 * ButterKnife ViewBinder for UploadPhotoGoodsAdapter.ImageViewHolder; bind hands the finder,
 * holder and source to UploadPhotoHolderBinder and returns it as the Unbinder.
 */
package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UploadPhotoGoodsAdapter$ImageViewHolder$$ViewBinder<T extends UploadPhotoGoodsAdapter.ImageViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new UploadPhotoHolderBinder<>(target, finder, source);
    }
}
