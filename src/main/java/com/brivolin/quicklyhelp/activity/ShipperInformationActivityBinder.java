/*
 * Butter Knife view binder for the shipper information screen. The constructor looks up eleven
 * required views in source and assigns them to the target's fields. unbind nulls every one of them
 * and forgets the target, and it may run only once per binding.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class ShipperInformationActivityBinder<T extends ShipperInformationActivity> implements Unbinder {
    protected T target;

    /**
     * Lookups fail if an id is missing from source or the view has another type, and the quoted
     * field name appears in the error.
     */
    protected ShipperInformationActivityBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
        target.ll_location_info = finder.findRequiredViewAsType(source, R.id.ll_location_info, "field 'll_location_info'", LinearLayout.class);
        target.adress = finder.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
        target.Look_phone_book = finder.findRequiredViewAsType(source, R.id.Look_phone_book, "field 'Look_phone_book'", LinearLayout.class);
        target.shipper_name = finder.findRequiredViewAsType(source, R.id.shipper_name, "field 'shipper_name'", EditText.class);
        target.shipper_phone = finder.findRequiredViewAsType(source, R.id.shipper_phone, "field 'shipper_phone'", EditText.class);
        target.delete_name = finder.findRequiredViewAsType(source, R.id.delete_name, "field 'delete_name'", ImageView.class);
        target.delete_phone = finder.findRequiredViewAsType(source, R.id.delete_phone, "field 'delete_phone'", ImageView.class);
        target.confirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
        target.door_number = finder.findRequiredViewAsType(source, R.id.door_number, "field 'door_number'", EditText.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws IllegalStateException, so callers must unbind
        // exactly once.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the fields means the activity no longer holds references to the views after
        // unbinding. Each assignment is independent, so their order does not matter.
        target.activity_back = null;
        target.activity_title = null;
        target.ll_location_info = null;
        target.adress = null;
        target.Look_phone_book = null;
        target.shipper_name = null;
        target.shipper_phone = null;
        target.delete_name = null;
        target.delete_phone = null;
        target.confirm = null;
        target.door_number = null;
        this.target = null;
    }
}
