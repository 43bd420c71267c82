package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Binds the settings screen's title, back button and four menu rows. Unbinding twice does nothing.
 */
public class SettingsActivityBinder<T extends SettingsActivity> implements Unbinder {
    protected T target;

    protected SettingsActivityBinder(T t, Finder finder, Object obj) {
        this.target = t;
        // Each lookup throws if the id is missing or the view type differs.
        t.activity_title = finder.findRequiredViewAsType(obj, R.id.activity_title, "field 'activity_title'", TextView.class);
        t.activity_back = finder.findRequiredViewAsType(obj, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        t.rl_notice = finder.findRequiredViewAsType(obj, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
        t.rl_about_us = finder.findRequiredViewAsType(obj, R.id.rl_about_us, "field 'rl_about_us'", RelativeLayout.class);
        t.rl_help_center = finder.findRequiredViewAsType(obj, R.id.rl_help_center, "field 'rl_help_center'", RelativeLayout.class);
        t.rl_feed_back = finder.findRequiredViewAsType(obj, R.id.rl_feed_back, "field 'rl_feed_back'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The guard makes repeated unbind calls harmless.
        if (this.target != null) {
            T t = this.target;
            t.activity_title = null;
            t.activity_back = null;
            t.rl_notice = null;
            t.rl_about_us = null;
            t.rl_help_center = null;
            t.rl_feed_back = null;
            this.target = null;
        }
    }
}
