/*
 * ButterKnife ViewBinder for VehicleAdapter.ImageViewHolder; bind passes the finder, holder and
 * source to VehicleHolderBinder and returns it as the Unbinder.
 */
package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class VehicleAdapter$ImageViewHolder$$ViewBinder<T extends VehicleAdapter.ImageViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new VehicleHolderBinder<>(target, finder, source);
    }
}
