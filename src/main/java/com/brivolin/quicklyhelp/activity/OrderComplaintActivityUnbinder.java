package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * Binds the complaint screen: title bar, text box with its counter, the three photo slots and
 * submit. A missing id fails at bind time.
 */
public class OrderComplaintActivityUnbinder<T extends OrderComplaintActivity> implements Unbinder {
  protected T target;

  protected OrderComplaintActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.et_enter_feedback = finder.findRequiredViewAsType(source, R.id.et_enter_feedback, "field 'et_enter_feedback'", EditText.class);
    target.imageview = finder.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.imageview1 = finder.findRequiredViewAsType(source, R.id.imageview1, "field 'imageview1'", ImageView.class);
    target.imageview2 = finder.findRequiredViewAsType(source, R.id.imageview2, "field 'imageview2'", ImageView.class);
    target.submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.tv_order_num = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.word_count = finder.findRequiredViewAsType(source, R.id.word_count, "field 'word_count'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_title = null;
    target.activity_back = null;
    target.et_enter_feedback = null;
    target.imageview = null;
    target.imageview1 = null;
    target.imageview2 = null;
    target.submit = null;
    target.tv_order_num = null;
    target.word_count = null;

    this.target = null;
  }
}
