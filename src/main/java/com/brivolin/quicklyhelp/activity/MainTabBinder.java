/*
 * Binds the tab screen's views to the target: the content FrameLayout and four tabs, nearby help,
 * help other, order and my, each as a RelativeLayout with an ImageView. Unbind nulls all nine
 * fields, then the target, so the activity keeps no view references afterwards. A second unbind
 * finds the target null and throws IllegalStateException.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class MainTabBinder<T extends FragmentActivity> implements Unbinder {
    protected T target;

    /**
     * All nine lookups are required; a layout missing any of these ids throws here with that
     * field's name, and no binder is returned.
     */
    protected MainTabBinder(T target, Finder finder, Object source) {
      this.target = target;

      target.container = finder.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
      target.rl_nearby_help = finder.findRequiredViewAsType(source, R.id.rl_nearby_help, "field 'rl_nearby_help'", RelativeLayout.class);
      target.iv_nearby_help = finder.findRequiredViewAsType(source, R.id.iv_nearby_help, "field 'iv_nearby_help'", ImageView.class);
      target.rl_help_other = finder.findRequiredViewAsType(source, R.id.rl_help_other, "field 'rl_help_other'", RelativeLayout.class);
      target.iv_help_other = finder.findRequiredViewAsType(source, R.id.iv_help_other, "field 'iv_help_other'", ImageView.class);
      target.rl_order = finder.findRequiredViewAsType(source, R.id.rl_order, "field 'rl_order'", RelativeLayout.class);
      target.iv_order = finder.findRequiredViewAsType(source, R.id.iv_order, "field 'iv_order'", ImageView.class);
      target.rl_my = finder.findRequiredViewAsType(source, R.id.rl_my, "field 'rl_my'", RelativeLayout.class);
      target.iv_my = finder.findRequiredViewAsType(source, R.id.iv_my, "field 'iv_my'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The null target shows that unbind already ran; this throws instead of clearing the fields
      // a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;
      target.rl_nearby_help = null;
      target.iv_nearby_help = null;
      target.rl_help_other = null;
      target.iv_help_other = null;
      target.rl_order = null;
      target.iv_order = null;
      target.rl_my = null;
      target.iv_my = null;

      this.target = null;
    }
  }
