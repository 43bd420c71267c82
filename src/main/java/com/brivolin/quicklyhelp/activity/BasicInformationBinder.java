/*
 * Looks up the basic-information screen's six required views through the Finder and stores them in
 * the target activity's fields. Unbind only drops this binder's reference to the target, and the
 * activity's fields stay set.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class BasicInformationBinder<T extends BasicInformationActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup uses findRequiredViewAsType, which fails with the quoted field description when
   * the id is absent or the view has another type. The layout must therefore contain all six ids
   * before the activity uses any of them.
   */
  protected BasicInformationBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.driver_license = finder.findRequiredViewAsType(source, R.id.driver_license, "field 'driver_license'", ImageView.class);
    target.driving_license = finder.findRequiredViewAsType(source, R.id.driving_license, "field 'driving_license'", ImageView.class);
    target.next_step = finder.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
  }

  @Override
  public void unbind() {
    // Unbind may run only once. A second call finds target already null and throws instead of
    // silently passing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
