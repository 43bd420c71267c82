/*
 * ButterKnife ViewBinder for WeightAdapter.ImageViewHolder; bind passes the finder, holder and
 * source to WeightHolderBinder and returns it as the Unbinder.
 */
package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WeightAdapter$ImageViewHolder$$ViewBinder<T extends WeightAdapter.ImageViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new WeightHolderBinder<>(target, finder, source);
    }
}
