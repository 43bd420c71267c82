/*
 * Fills HelpOtherFragment's thirteen view fields from source by resource id when constructed, and
 * nulls them again on unbind. Each lookup goes through the ButterKnife Finder's required lookup,
 * so every id must exist in the layout with the stated view type or binding fails in the
 * constructor. unbind clears the fields and then drops the target, so one binding can be undone
 * only once.
 */
package com.brivolin.quicklyhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class HelpOtherFragmentUnbinder<T extends HelpOtherFragment> implements Unbinder {
  /**
   * The bound fragment; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  protected HelpOtherFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is what the Finder reports if this view is missing or has another
    // type.
    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.order_num = finder.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.today_income = finder.findRequiredViewAsType(source, R.id.today_income, "field 'today_income'", TextView.class);
    target.ll_isnot_helper = finder.findRequiredViewAsType(source, R.id.ll_isnot_helper, "field 'll_isnot_helper'", LinearLayout.class);
    target.ll_is_helper = finder.findRequiredViewAsType(source, R.id.ll_is_helper, "field 'll_is_helper'", LinearLayout.class);
    target.become_helper = finder.findRequiredViewAsType(source, R.id.become_helper, "field 'become_helper'", TextView.class);
    target.ll_pending_order = finder.findRequiredViewAsType(source, R.id.ll_pending_order, "field 'll_pending_order'", LinearLayout.class);
    target.ll_onekey_rob = finder.findRequiredViewAsType(source, R.id.ll_onekey_rob, "field 'll_onekey_rob'", LinearLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ll_balance = finder.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.activity_back = null;
    target.activity_title = null;
    target.time = null;
    target.order_num = null;
    target.today_income = null;
    target.ll_isnot_helper = null;
    target.ll_is_helper = null;
    target.become_helper = null;
    target.ll_pending_order = null;
    target.ll_onekey_rob = null;
    target.recyclerview = null;
    target.ll_balance = null;

    // Dropped after the fields so the check above catches any later call.
    this.target = null;
  }
}
