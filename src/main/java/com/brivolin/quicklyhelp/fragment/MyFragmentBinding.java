/*
 * Binds MyFragment's view fields to views found by resource id, and clears them again on unbind,
 * in the ButterKnife Unbinder pattern. The constructor looks up all twelve fields at once through
 * the Finder. unbind sets the same twelve fields, and then the target, to null.
 */
package com.brivolin.quicklyhelp.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragmentBinding<T extends MyFragment> implements Unbinder {
    /**
     * The fragment being bound; it is null after unbind, which makes a second unbind call return
     * early.
     */
    protected T target;

    protected MyFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing or the view is not of the given class,
        // and the quoted field name goes into that failure message; a layout lacking any of these
        // ids stops the binding.
        target.status_bar = finder.findRequiredViewAsType(source, R.id.status_bar, "field 'status_bar'", TextView.class);
        target.circle_image = finder.findRequiredViewAsType(source, R.id.circle_image, "field 'circle_image'", CircleImageView.class);
        target.user_name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.phone_number = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phone_number'", TextView.class);
        target.setting = finder.findRequiredViewAsType(source, R.id.setting, "field 'setting'", ImageView.class);
        target.balance = finder.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.transaction_record = finder.findRequiredViewAsType(source, R.id.transaction_record, "field 'transaction_record'", TextView.class);
        target.real_name_authentication = finder.findRequiredViewAsType(source, R.id.real_name_authentication, "field 'real_name_authentication'", LinearLayout.class);
        target.sign_up_helper = finder.findRequiredViewAsType(source, R.id.sign_up_helper, "field 'sign_up_helper'", LinearLayout.class);
        target.push_switch = finder.findRequiredViewAsType(source, R.id.push_switch, "field 'push_switch'", ImageView.class);
        target.ll_invite = finder.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
        target.recharge = finder.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
    }

    @Override
    public void unbind() {
        // Dropping every view reference lets the fragment stop holding views once it is unbound.
        T target = this.target;
        if (target == null) {
            return;
        }
        target.status_bar = null;
        target.circle_image = null;
        target.user_name = null;
        target.phone_number = null;
        target.setting = null;
        target.balance = null;
        target.transaction_record = null;
        target.real_name_authentication = null;
        target.sign_up_helper = null;
        target.push_switch = null;
        target.ll_invite = null;
        target.recharge = null;
        this.target = null;
    }

}
