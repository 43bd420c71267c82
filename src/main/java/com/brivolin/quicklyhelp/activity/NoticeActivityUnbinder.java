/*
 * Binds the notice screen's back button, title label and RecyclerView into a NoticeActivity by
 * resource id, and clears them again on unbind.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class NoticeActivityUnbinder<T extends NoticeActivity> implements Unbinder {
  protected T target;

  protected NoticeActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    // The list is bound as the support-library RecyclerView, so the layout must use that class for
    // this id.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is an error, detected by the null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.recyclerview = null;

    this.target = null;
  }
}
