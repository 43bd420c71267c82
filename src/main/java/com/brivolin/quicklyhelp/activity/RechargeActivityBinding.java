/*
 * View binding for the recharge screen: the constructor finds the back button, title, amount grid
 * and recharge button by id and stores them on the activity; unbind clears them.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class RechargeActivityBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  protected RechargeActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    // The layout id is recyclerview while the field is recyclerView; each name must match its own
    // side for the lookup to succeed.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.recharge = finder.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind since the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.recyclerView = null;
    target.recharge = null;

    this.target = null;
  }
}
