/*
 * Butter Knife view binder for the pay password screen. The constructor looks up each required
 * view in source and assigns it to the target's fields, and unbind clears those fields and drops
 * the target.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class SetPayPassWordActivityBinder<T extends SetPayPassWordActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails if its view id is missing or the view has the wrong type, and the quoted
     * field name appears in the error. Binding therefore needs the layout already in place.
     */
    protected SetPayPassWordActivityBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
        target.et_password = finder.findRequiredViewAsType(source, R.id.password, "field 'et_password'", EditText.class);
        target.et_confirm_password = finder.findRequiredViewAsType(source, R.id.confirm_password, "field 'et_confirm_password'", EditText.class);
        target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and returns without doing anything.
        if (this.target != null) {
            T target = this.target;
            target.activity_back = null;
            target.activity_title = null;
            target.et_password = null;
            target.et_confirm_password = null;
            target.submit = null;
            this.target = null;
        }
    }
}
