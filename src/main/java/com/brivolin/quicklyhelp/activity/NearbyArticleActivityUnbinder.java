/*
 * Binds the nearby-article screen's back button and title bar, plus the article title, author,
 * time and content labels, into a NearbyArticleActivity by resource id. Unbind clears them again.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

public class NearbyArticleActivityUnbinder<T extends NearbyArticleActivity> implements Unbinder {
  protected T target;

  protected NearbyArticleActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and type-checked; a missing view makes the finder throw here.
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.author = finder.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind works; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.title = null;
    target.author = null;
    target.time = null;
    target.content = null;

    // Set last, once all six view fields are cleared.
    this.target = null;
  }
}
