/*
 * Looks up NearbyHelpFragment's eight view fields by id in source when constructed, casting each
 * to its declared type, such as BannerViewPager for the banner pager, and nulls them all on
 * unbind. The Finder's required lookup makes a missing id or a view of the wrong type fail during
 * construction. The target is dropped last, so the binding can be undone only once.
 */
package com.brivolin.quicklyhelp.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.view.BannerViewPager;

public class NearbyHelpFragmentUnbinder<T extends NearbyHelpFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards.
   */
  protected T target;

  protected NearbyHelpFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", BannerViewPager.class);
    target.dot_layout = finder.findRequiredViewAsType(source, R.id.dot_layout, "field 'dot_layout'", LinearLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.ad_bar = finder.findRequiredViewAsType(source, R.id.ad_bar, "field 'ad_bar'", TextView.class);
    target.nearby_help_recyclerview = finder.findRequiredViewAsType(source, R.id.nearby_help_recyclerview, "field 'nearby_help_recyclerview'", RecyclerView.class);
    target.selected_city = finder.findRequiredViewAsType(source, R.id.selected_city, "field 'selected_city'", TextView.class);
    target.fl_search = finder.findRequiredViewAsType(source, R.id.fl_search, "field 'fl_search'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.status_bar = null;
    target.viewpager = null;
    target.dot_layout = null;
    target.recyclerview = null;
    target.ad_bar = null;
    target.nearby_help_recyclerview = null;
    target.selected_city = null;
    target.fl_search = null;

    // Released after the fields so this unbinder no longer holds the fragment.
    this.target = null;
  }
}
