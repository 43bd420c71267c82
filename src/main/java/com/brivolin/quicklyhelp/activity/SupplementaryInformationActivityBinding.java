/*
 * View binder in the ButterKnife style for the supplementary information screen. The constructor
 * looks up each required view in the source by resource id, checks its type and stores it in the
 * matching field of the target activity; unbind later clears those fields. The views must already
 * exist in the source when the binder is built, and the binder can be unbound only once.
 */
package com.brivolin.quicklyhelp.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class SupplementaryInformationActivityBinding<T extends SupplementaryInformationActivity> implements Unbinder {
  protected T target;

  protected SupplementaryInformationActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.get_verification_code = finder.findRequiredViewAsType(source, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
    target.verification_code = finder.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    target.emergency_contact = finder.findRequiredViewAsType(source, R.id.emergency_contact, "field 'emergency_contact'", EditText.class);
    target.emergency_contact_phone = finder.findRequiredViewAsType(source, R.id.emergency_contact_phone, "field 'emergency_contact_phone'", EditText.class);
    target.present_address = finder.findRequiredViewAsType(source, R.id.present_address, "field 'present_address'", EditText.class);
    target.next_step = finder.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_title = null;
    target.activity_back = null;
    target.recyclerview = null;
    target.get_verification_code = null;
    target.verification_code = null;
    target.emergency_contact = null;
    target.emergency_contact_phone = null;
    target.present_address = null;
    target.next_step = null;

    this.target = null;
  }
}
