package com.brivolin.quicklyhelp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// ButterKnife finds this class through the holder's class name plus "$$ViewBinder".
public class DealRecordAdapter$ImageViewHolder$$ViewBinder<T extends DealRecordAdapter.ImageViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new DealRecordHolderBinder<>(target, finder, source);
    }
}
