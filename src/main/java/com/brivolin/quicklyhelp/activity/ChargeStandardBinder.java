/*
 * Binds the back button and title of ChargeStandardActivity to views found by id, and nulls both
 * on unbind. The stored target is cleared last, so a second unbind sees null and throws
 * IllegalStateException rather than silently passing.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class ChargeStandardBinder<T extends ChargeStandardActivity> implements Unbinder {
    protected T target;

    /**
     * Both lookups are required and throw at bind time if the layout lacks the id.
     */
    protected ChargeStandardBinder(T target, Finder finder, Object source) {
      this.target = target;

      target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
      target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activity_back = null;
      target.activity_title = null;

      this.target = null;
    }
  }
