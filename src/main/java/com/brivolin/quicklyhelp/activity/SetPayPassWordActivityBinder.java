package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Butter Knife style binder that looks up the pay-password screen's views into the activity's
 * fields and clears them on unbind.
 */
public class SetPayPassWordActivityBinder<T extends SetPayPassWordActivity> implements Unbinder {
    protected T target;

    protected SetPayPassWordActivityBinder(T t, Finder finder, Object obj) {
        this.target = t;
        // findRequiredViewAsType throws if an id is missing from the layout or has a different
        // view type. The quoted name is used in that error.
        t.activity_back = finder.findRequiredViewAsType(obj, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        t.activity_title = finder.findRequiredViewAsType(obj, R.id.activity_title, "field 'activity_title'", TextView.class);
        t.et_password = finder.findRequiredViewAsType(obj, R.id.password, "field 'et_password'", EditText.class);
        t.et_confirm_password = finder.findRequiredViewAsType(obj, R.id.confirm_password, "field 'et_confirm_password'", EditText.class);
        t.submit = finder.findRequiredViewAsType(obj, R.id.submit, "field 'submit'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind does nothing here because of this null check, unlike binders that throw.
        if (this.target != null) {
            T t = this.target;
            t.activity_back = null;
            t.activity_title = null;
            t.et_password = null;
            t.et_confirm_password = null;
            t.submit = null;
            this.target = null;
        }
    }
}
