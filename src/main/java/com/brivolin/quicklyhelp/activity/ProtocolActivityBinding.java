/*
 * View binding for the protocol screen: the constructor finds its six views by id and stores them
 * in the activity's fields, and unbind sets them back to null.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class ProtocolActivityBinding<T extends ProtocolActivity> implements Unbinder {
  protected T target;

  protected ProtocolActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or has another view type, so
    // binding fails fast.
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.protocol_content = finder.findRequiredViewAsType(source, R.id.protocol_content, "field 'protocol_content'", TextView.class);
    target.agree = finder.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.no_agree = finder.findRequiredViewAsType(source, R.id.no_agree, "field 'no_agree'", TextView.class);
    target.ll_agree = finder.findRequiredViewAsType(source, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed; after the first the target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.protocol_content = null;
    target.agree = null;
    target.no_agree = null;
    target.ll_agree = null;

    // Drops the activity reference so the binding no longer keeps it alive.
    this.target = null;
  }
}
