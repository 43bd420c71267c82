package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Binds the shipper information screen's views. Unlike some other binders, this one throws on a
 * second unbind.
 */
public class ShipperInformationActivityBinder<T extends ShipperInformationActivity> implements Unbinder {
    protected T target;

    protected ShipperInformationActivityBinder(T t, Finder finder, Object obj) {
        this.target = t;
        // A required lookup throws an error naming the field if the layout lacks the id or the
        // type does not match.
        t.activity_back = finder.findRequiredViewAsType(obj, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        t.activity_title = finder.findRequiredViewAsType(obj, R.id.activity_title, "field 'activity_title'", TextView.class);
        t.ll_location_info = finder.findRequiredViewAsType(obj, R.id.ll_location_info, "field 'll_location_info'", LinearLayout.class);
        t.adress = finder.findRequiredViewAsType(obj, R.id.adress, "field 'adress'", TextView.class);
        t.Look_phone_book = finder.findRequiredViewAsType(obj, R.id.Look_phone_book, "field 'Look_phone_book'", LinearLayout.class);
        t.shipper_name = finder.findRequiredViewAsType(obj, R.id.shipper_name, "field 'shipper_name'", EditText.class);
        t.shipper_phone = finder.findRequiredViewAsType(obj, R.id.shipper_phone, "field 'shipper_phone'", EditText.class);
        t.delete_name = finder.findRequiredViewAsType(obj, R.id.delete_name, "field 'delete_name'", ImageView.class);
        t.delete_phone = finder.findRequiredViewAsType(obj, R.id.delete_phone, "field 'delete_phone'", ImageView.class);
        t.confirm = finder.findRequiredViewAsType(obj, R.id.confirm, "field 'confirm'", TextView.class);
        t.door_number = finder.findRequiredViewAsType(obj, R.id.door_number, "field 'door_number'", EditText.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // Unbinding again is treated as an error, so callers must unbind exactly once.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.activity_back = null;
        t.activity_title = null;
        t.ll_location_info = null;
        t.adress = null;
        t.Look_phone_book = null;
        t.shipper_name = null;
        t.shipper_phone = null;
        t.delete_name = null;
        t.delete_phone = null;
        t.confirm = null;
        t.door_number = null;
        // Clearing target is what makes a later unbind call throw.
        this.target = null;
    }
}
