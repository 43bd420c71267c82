/*
 * Butter Knife view binder for the settings screen. The constructor finds each required view in
 * source and stores it in the target's fields, and unbind sets those fields to null and releases
 * the target.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class SettingsActivityBinder<T extends SettingsActivity> implements Unbinder {
    protected T target;

    /**
     * Each findRequiredViewAsType call fails when the id is absent or the view has another type,
     * and it reports the quoted field name. A layout missing any of these six ids cannot be bound.
     */
    protected SettingsActivityBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
        target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        target.rl_notice = finder.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
        target.rl_about_us = finder.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rl_about_us'", RelativeLayout.class);
        target.rl_help_center = finder.findRequiredViewAsType(source, R.id.rl_help_center, "field 'rl_help_center'", RelativeLayout.class);
        target.rl_feed_back = finder.findRequiredViewAsType(source, R.id.rl_feed_back, "field 'rl_feed_back'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Calling unbind twice is harmless here, because the second call sees target null and does
        // nothing.
        if (this.target != null) {
            T target = this.target;
            target.activity_title = null;
            target.activity_back = null;
            target.rl_notice = null;
            target.rl_about_us = null;
            target.rl_help_center = null;
            target.rl_feed_back = null;
            this.target = null;
        }
    }
}
