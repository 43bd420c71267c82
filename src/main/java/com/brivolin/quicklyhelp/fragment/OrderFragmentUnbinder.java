/*
 * Binds OrderFragment's views. The constructor looks up each required view through the Finder and
 * assigns it to the target's matching field, so the fields are set as soon as an instance exists.
 * unbind nulls every field it set and then drops the target, so a second unbind throws
 * IllegalStateException. Code that still reads the fragment's view fields after unbind, such as
 * OrderFragmentReceiver, gets null.
 */
package com.brivolin.quicklyhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Binds the views of OrderFragment. A missing or wrongly typed view throws during binding.
 */
public class OrderFragmentUnbinder<T extends OrderFragment> implements Unbinder {
  /**
   * Holds the fragment while it is bound. It becomes null after unbind, which is how a repeated
   * call is detected.
   */
  protected T target;

  /**
   * The third argument of each lookup is the field name that appears in the error message when
   * that view can't be bound.
   */
  protected OrderFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.rl_switch_order = finder.findRequiredViewAsType(source, R.id.rl_switch_order, "field 'rl_switch_order'", RelativeLayout.class);
    target.all_order = finder.findRequiredViewAsType(source, R.id.all_order, "field 'all_order'", TextView.class);
    target.unfinish_order = finder.findRequiredViewAsType(source, R.id.unfinish_order, "field 'unfinish_order'", TextView.class);
    target.finished_order = finder.findRequiredViewAsType(source, R.id.finished_order, "field 'finished_order'", TextView.class);
    target.cacel_order = finder.findRequiredViewAsType(source, R.id.cacel_order, "field 'cacel_order'", TextView.class);
    target.complaint_order = finder.findRequiredViewAsType(source, R.id.complaint_order, "field 'complaint_order'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.header = finder.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.footer = finder.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so that the null check and the clearing use one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here. A new view field needs a line in both
    // places, or it would keep a stale view after unbind.
    target.status_bar = null;
    target.activity_back = null;
    target.activity_title = null;
    target.rl_switch_order = null;
    target.all_order = null;
    target.unfinish_order = null;
    target.finished_order = null;
    target.cacel_order = null;
    target.complaint_order = null;
    target.refreshLayout = null;
    target.header = null;
    target.recyclerview = null;
    target.footer = null;

    // Dropping the target lets the fragment be released and makes any later unbind fail the check
    // above.
    this.target = null;
  }
}
