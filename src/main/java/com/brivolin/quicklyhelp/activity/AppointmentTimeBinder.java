/*
 * Binds three view fields of the target activity to views looked up by id in the given source, and
 * clears them again on unbind. The binder holds the target until unbind nulls each view field and
 * then drops the target, so a second unbind call fails the null check and throws.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class AppointmentTimeBinder<T extends AppointmentTimeActivity> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required: ButterKnife's finder throws if the id is missing or the view has
     * another type, and the quoted field name goes into that error.
     */
    protected AppointmentTimeBinder(T target, Finder finder, Object source) {
      this.target = target;

      target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
      target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
      target.tv = finder.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activity_back = null;
      target.activity_title = null;
      target.tv = null;

      this.target = null;
    }
  }
