/*
 * View binding for the real-name authentication screen: the constructor fills five activity fields
 * with views found by id, and unbind nulls them so the views are not held after teardown.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class RealNameAuthenticationActivityBinding<T extends RealNameAuthenticationActivity> implements Unbinder {
  protected T target;

  protected RealNameAuthenticationActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message.
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.become_helper = finder.findRequiredViewAsType(source, R.id.become_helper, "field 'become_helper'", TextView.class);
    target.text = finder.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.text1 = finder.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.become_helper = null;
    target.text = null;
    target.text1 = null;

    this.target = null;
  }
}
