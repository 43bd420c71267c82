/*
 * Binds the back button, title and two phone-number text views of ChangePhoneNumberActivity to
 * views found by id in the source. Unbind reverses this: it nulls the four fields and then the
 * stored target, so the activity keeps no view references afterwards.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class ChangePhoneNumberBinder<T extends ChangePhoneNumberActivity> implements Unbinder {
    protected T target;

    /**
     * The target is stored before any lookup, but if a required view is missing the finder throws
     * and the binder is never returned, so unbind cannot be called on a half-bound target.
     */
    protected ChangePhoneNumberBinder(T target, Finder finder, Object source) {
      this.target = target;

      target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
      target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
      target.user_phone_number = finder.findRequiredViewAsType(source, R.id.user_phone_number, "field 'user_phone_number'", TextView.class);
      target.change_phone_number = finder.findRequiredViewAsType(source, R.id.change_phone_number, "field 'change_phone_number'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The null target doubles as the "already unbound" marker, so calling unbind twice throws
      // instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activity_back = null;
      target.activity_title = null;
      target.user_phone_number = null;
      target.change_phone_number = null;

      this.target = null;
    }
  }
