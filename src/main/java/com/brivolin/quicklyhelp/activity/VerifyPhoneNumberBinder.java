/*
 * Binds the phone verification screen's views onto the activity and clears them in unbind. Each id
 * is resolved in source by ButterKnife's Finder and cast to the field's type, and a missing or
 * wrongly typed view throws during construction.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class VerifyPhoneNumberBinder<T extends VerifyPhoneNumberActivity> implements Unbinder {
  protected T target;

  protected VerifyPhoneNumberBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.hint = finder.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.et_phonenumber = finder.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'et_phonenumber'", EditText.class);
    target.next_step = finder.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
    // These two containers are the ones whose visibility VerifyPhoneNumberCodeListener swaps,
    // hiding phone entry and showing code entry, so both must exist in the layout.
    target.ll_enter_new_phone_number = finder.findRequiredViewAsType(source, R.id.ll_enter_new_phone_number, "field 'll_enter_new_phone_number'", LinearLayout.class);
    target.ll_enter_verification_code = finder.findRequiredViewAsType(source, R.id.ll_enter_verification_code, "field 'll_enter_verification_code'", LinearLayout.class);
    target.et_verification_code = finder.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    // next_step and next_step1 are distinct ids bound to distinct fields.
    target.next_step1 = finder.findRequiredViewAsType(source, R.id.next_step1, "field 'next_step1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_title = null;
    target.activity_back = null;
    target.hint = null;
    target.et_phonenumber = null;
    target.next_step = null;
    target.ll_enter_new_phone_number = null;
    target.ll_enter_verification_code = null;
    target.et_verification_code = null;
    target.next_step1 = null;

    // Dropping the target is what makes the check above reject a second unbind.
    this.target = null;
  }
}
