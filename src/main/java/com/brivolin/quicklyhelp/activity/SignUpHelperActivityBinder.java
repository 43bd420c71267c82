package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Binds the six step buttons of the helper sign-up screen plus its title bar. A second unbind
 * throws.
 */
public class SignUpHelperActivityBinder<T extends SignUpHelperActivity> implements Unbinder {
    protected T target;

    protected SignUpHelperActivityBinder(T t, Finder finder, Object obj) {
        this.target = t;
        // Each required lookup throws with the quoted field name on a missing id or wrong type.
        t.activity_title = finder.findRequiredViewAsType(obj, R.id.activity_title, "field 'activity_title'", TextView.class);
        t.activity_back = finder.findRequiredViewAsType(obj, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        t.perfect_information = finder.findRequiredViewAsType(obj, R.id.perfect_information, "field 'perfect_information'", TextView.class);
        t.selecte_training_site = finder.findRequiredViewAsType(obj, R.id.selecte_training_site, "field 'selecte_training_site'", TextView.class);
        t.make_appointment = finder.findRequiredViewAsType(obj, R.id.make_appointment, "field 'make_appointment'", TextView.class);
        t.examination_passed = finder.findRequiredViewAsType(obj, R.id.examination_passed, "field 'examination_passed'", TextView.class);
        t.hold_on_guard = finder.findRequiredViewAsType(obj, R.id.hold_on_guard, "field 'hold_on_guard'", TextView.class);
        t.congratulation_to_be_helper = finder.findRequiredViewAsType(obj, R.id.congratulation_to_be_helper, "field 'congratulation_to_be_helper'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // Callers must not unbind twice, because the second call throws here.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.activity_title = null;
        t.activity_back = null;
        t.perfect_information = null;
        t.selecte_training_site = null;
        t.make_appointment = null;
        t.examination_passed = null;
        t.hold_on_guard = null;
        t.congratulation_to_be_helper = null;
        this.target = null;
    }
}
