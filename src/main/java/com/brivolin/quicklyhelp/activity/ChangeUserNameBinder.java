/*
 * Binds the back button, title, submit view and username input of ChangeUserNameActivity, and
 * nulls them again on unbind. The submit and et_username fields set here are the ones
 * ChangeUserNameTextWatcher enables or disables and reads text from, so binding must happen before
 * that watcher fires.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class ChangeUserNameBinder<T extends ChangeUserNameActivity> implements Unbinder {
    protected T target;

    protected ChangeUserNameBinder(T target, Finder finder, Object source) {
      this.target = target;

      // submit is bound as a TextView, not a Button; any view type works because only background
      // and enabled state are changed on it.
      target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
      target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
      target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
      target.et_username = finder.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind; the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.activity_back = null;
      target.activity_title = null;
      target.submit = null;
      target.et_username = null;

      this.target = null;
    }
  }
