/*
 * Binds the thirteen views of the personal-info layout into PersonalInfoActivity fields and clears
 * them on unbind. The constructor resolves each id through the Finder as a required view of the
 * declared type, so any absent id or wrong widget class stops binding with an error. unbind
 * reverses this by nulling every field and the target.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivityBinding<T extends PersonalInfoActivity> implements Unbinder {
  protected T target;

  protected PersonalInfoActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_back = finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.rl_head_portrait = finder.findRequiredViewAsType(source, R.id.rl_head_portrait, "field 'rl_head_portrait'", RelativeLayout.class);
    // circle_image is bound as CircleImageView, so the layout must use that widget for the cast to
    // succeed.
    target.circle_image = finder.findRequiredViewAsType(source, R.id.circle_image, "field 'circle_image'", CircleImageView.class);
    target.rl_username = finder.findRequiredViewAsType(source, R.id.rl_username, "field 'rl_username'", RelativeLayout.class);
    target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_phone_number = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    target.rl_phone_number = finder.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rl_phone_number'", RelativeLayout.class);
    target.rl_user_protocol = finder.findRequiredViewAsType(source, R.id.rl_user_protocol, "field 'rl_user_protocol'", RelativeLayout.class);
    target.rl_change_pay_password = finder.findRequiredViewAsType(source, R.id.rl_change_pay_password, "field 'rl_change_pay_password'", RelativeLayout.class);
    target.exit = finder.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
    target.rl_bind_account = finder.findRequiredViewAsType(source, R.id.rl_bind_account, "field 'rl_bind_account'", RelativeLayout.class);
    // tv_bind_account is the text view that PersonalInfoAlipayResponseListener writes the account
    // name into.
    target.tv_bind_account = finder.findRequiredViewAsType(source, R.id.tv_bind_account, "field 'tv_bind_account'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: the second call throws IllegalStateException rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_back = null;
    target.activity_title = null;
    target.rl_head_portrait = null;
    target.circle_image = null;
    target.rl_username = null;
    target.tv_user_name = null;
    target.tv_phone_number = null;
    target.rl_phone_number = null;
    target.rl_user_protocol = null;
    target.rl_change_pay_password = null;
    target.exit = null;
    target.rl_bind_account = null;
    target.tv_bind_account = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
