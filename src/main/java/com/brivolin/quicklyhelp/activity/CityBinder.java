/*
 * Binds the views of the city picker to CityActivity: back button, title, the city ListView, the
 * QuickIndexBar letter strip and the tv_index overlay. These are the fields that
 * CityListResponseListener fills with an adapter, that CityIndexChangeListener scrolls, and that
 * HideIndexRunnable hides, so they must be bound before any of those run. Unbind nulls all five
 * and then the target.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.view.QuickIndexBar;

public class CityBinder<T extends CityActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup throws if the id is missing or the view has another type, including the custom
     * QuickIndexBar.
     */
    protected CityBinder(T target, Finder finder, Object source) {
      this.target = target;

      target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
      target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
      target.index_bar = finder.findRequiredViewAsType(source, R.id.index_bar, "field 'index_bar'", QuickIndexBar.class);
      target.tv_index = finder.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    }

    @Override
    public void unbind() {
      // A second unbind finds the target already null and throws.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activity_back = null;
      target.activity_title = null;
      target.listview = null;
      target.index_bar = null;
      target.tv_index = null;

      this.target = null;
    }
  }
