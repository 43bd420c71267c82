/*
 * Butter Knife view binder for the helper sign-up screen. The constructor resolves the title, the
 * back button and six step views in source into the target's fields, which
 * HelperStepResponseListener then styles. unbind nulls those fields and drops the target.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class SignUpHelperActivityBinder<T extends SignUpHelperActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails for a missing id or a view of another type, with the quoted field name in
     * the error.
     */
    protected SignUpHelperActivityBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
        target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        target.perfect_information = finder.findRequiredViewAsType(source, R.id.perfect_information, "field 'perfect_information'", TextView.class);
        target.selecte_training_site = finder.findRequiredViewAsType(source, R.id.selecte_training_site, "field 'selecte_training_site'", TextView.class);
        target.make_appointment = finder.findRequiredViewAsType(source, R.id.make_appointment, "field 'make_appointment'", TextView.class);
        target.examination_passed = finder.findRequiredViewAsType(source, R.id.examination_passed, "field 'examination_passed'", TextView.class);
        target.hold_on_guard = finder.findRequiredViewAsType(source, R.id.hold_on_guard, "field 'hold_on_guard'", TextView.class);
        target.congratulation_to_be_helper = finder.findRequiredViewAsType(source, R.id.congratulation_to_be_helper, "field 'congratulation_to_be_helper'", TextView.class);
    }

    @Override
    public void unbind() {
        // A repeat unbind throws IllegalStateException because target is already null, so call it
        // only once per binding.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Every bound field is set to null so the activity no longer holds the views.
        target.activity_title = null;
        target.activity_back = null;
        target.perfect_information = null;
        target.selecte_training_site = null;
        target.make_appointment = null;
        target.examination_passed = null;
        target.hold_on_guard = null;
        target.congratulation_to_be_helper = null;
        this.target = null;
    }
}
