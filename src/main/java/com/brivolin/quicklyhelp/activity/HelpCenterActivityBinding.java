/*
 * View binding for HelpCenterActivity: the constructor looks up the back row, title and
 * RecyclerView by id in source and assigns them to the activity's fields, and unbind clears those
 * fields and then its own target reference.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class HelpCenterActivityBinding<T extends HelpCenterActivity> implements Unbinder {
  protected T target;

  protected HelpCenterActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class makes binding fail
    // instead of leaving a null field.
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    target.activity_back = null;
    target.activity_title = null;
    target.recyclerview = null;
    this.target = null;
  }
}
