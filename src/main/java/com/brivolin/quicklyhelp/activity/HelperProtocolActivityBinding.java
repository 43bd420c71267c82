/*
 * Binds the helper protocol screen's back area, title, protocol text, agree button and checkbox to
 * the activity's fields, and clears them all on unbind. Each view is required, so a missing id or
 * a wrong widget type fails in the constructor.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class HelperProtocolActivityBinding<T extends HelperProtocolActivity> implements Unbinder {
    protected T target;

    protected HelperProtocolActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
        target.protocol_content = finder.findRequiredViewAsType(source, R.id.protocol_content, "field 'protocol_content'", TextView.class);
        target.agree = finder.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
        target.check_box = finder.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activity_back = null;
        target.activity_title = null;
        target.protocol_content = null;
        target.agree = null;
        target.check_box = null;

        // Released last, so the activity is no longer reachable from this binding.
        this.target = null;
    }
}
