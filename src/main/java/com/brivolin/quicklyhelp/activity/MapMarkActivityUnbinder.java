/*
 * Binds the map-marking screen's views into a MapMarkActivity by resource id and nulls them again
 * on unbind. These are the map view, the address labels, the search bar, the confirm button and
 * the title bar.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.amap.api.maps.MapView;
import com.brivolin.quicklyhelp.R;

public class MapMarkActivityUnbinder<T extends MapMarkActivity> implements Unbinder {
  protected T target;

  protected MapMarkActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Any missing or mistyped view throws from the finder, leaving the later fields unset.
    target.ll_search = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    // The field name differs from the id here: the view with id map_view fills mMapView, and the
    // quoted description names the field.
    target.mMapView = finder.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.street = finder.findRequiredViewAsType(source, R.id.street, "field 'street'", TextView.class);
    target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared binder throws rather than unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_search = null;
    target.mMapView = null;
    target.address = null;
    target.street = null;
    target.confirm = null;
    target.activity_title = null;
    target.activity_back = null;

    // Dropping the target last marks the binder as used up.
    this.target = null;
  }
}
