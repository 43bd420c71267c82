/*
 * Binds the photo-upload screen's five views onto the activity by id through ButterKnife's Finder
 * and nulls them all in unbind. A second unbind throws because the target is dropped after the
 * first.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class UploadPhotoGoodsBinder<T extends UploadPhotoGoodsActivity> implements Unbinder {
  protected T target;

  protected UploadPhotoGoodsBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class makes construction
    // throw.
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.continue_to_add = finder.findRequiredViewAsType(source, R.id.continue_to_add, "field 'continue_to_add'", TextView.class);
    target.next_step = finder.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so this call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.recyclerview = null;
    target.continue_to_add = null;
    target.next_step = null;

    this.target = null;
  }
}
