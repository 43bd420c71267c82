/*
 * Wires the eight views of the information form into PerfectInformationActivity fields and
 * releases them on unbind. Each lookup in the constructor is required, so a layout missing one of
 * these ids, or holding a different widget type, fails at bind time. unbind nulls the same fields
 * and can run only once before throwing.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class PerfectInformationActivityBinding<T extends PerfectInformationActivity> implements Unbinder {
  protected T target;

  protected PerfectInformationActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    // These three ImageView slots are the targets that PerfectInfoUploadCompletionHandler loads
    // previews into.
    target.id_face = finder.findRequiredViewAsType(source, R.id.id_face, "field 'id_face'", ImageView.class);
    target.id_emblem = finder.findRequiredViewAsType(source, R.id.id_emblem, "field 'id_emblem'", ImageView.class);
    target.hold_id = finder.findRequiredViewAsType(source, R.id.hold_id, "field 'hold_id'", ImageView.class);
    target.next_step = finder.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
    target.id_number = finder.findRequiredViewAsType(source, R.id.id_number, "field 'id_number'", EditText.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.id_face = null;
    target.id_emblem = null;
    target.hold_id = null;
    target.next_step = null;
    target.id_number = null;
    target.name = null;

    // Dropping target means the binding no longer references the activity after unbind.
    this.target = null;
  }
}
