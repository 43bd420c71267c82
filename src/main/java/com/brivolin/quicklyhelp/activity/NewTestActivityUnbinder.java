/*
 * Binds the three WheelView fields of a NewTestActivity by resource id and clears them on unbind.
 */
package com.brivolin.quicklyhelp.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.wx.wheelview.widget.WheelView;
import com.brivolin.quicklyhelp.R;

public class NewTestActivityUnbinder<T extends NewTestActivity> implements Unbinder {
  protected T target;

  protected NewTestActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each wheel must exist in the layout as a WheelView, or the finder throws while binding.
    target.wheelview = finder.findRequiredViewAsType(source, R.id.wheelview, "field 'wheelview'", WheelView.class);
    target.wheelview1 = finder.findRequiredViewAsType(source, R.id.wheelview1, "field 'wheelview1'", WheelView.class);
    target.wheelview2 = finder.findRequiredViewAsType(source, R.id.wheelview2, "field 'wheelview2'", WheelView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wheelview = null;
    target.wheelview1 = null;
    target.wheelview2 = null;

    this.target = null;
  }
}
