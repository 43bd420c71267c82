/*
 * Binds the login screen's views into a LoginActivity by resource id and clears them again on
 * unbind. The bound views are the phone entry, the send-code and timer labels, the two panels
 * switched between the phone step and the code step, the code entry view and an error label.
 * Construct it only once the layout is set; unbind may run once.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.view.VerificationCodeView;

public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
  /**
   * Null after unbind, so a second unbind call then throws.
   */
  protected T target;

  protected LoginActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.activity_title = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    // Bound as a plain View with no type check, unlike the other fields, so any view type with
    // this id is accepted.
    target.status_bar = finder.findRequiredView(source, R.id.status_bar, "field 'status_bar'");
    target.et_phonenumber = finder.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'et_phonenumber'", EditText.class);
    target.send_verification_code = finder.findRequiredViewAsType(source, R.id.send_verification_code, "field 'send_verification_code'", TextView.class);
    // This panel and ll_login below are the two panels that the send-code reply toggles with
    // setVisibility once the code has been sent.
    target.ll_get_verification_code = finder.findRequiredViewAsType(source, R.id.ll_get_verification_code, "field 'll_get_verification_code'", LinearLayout.class);
    target.ll_login = finder.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.send_verification_code_text = finder.findRequiredViewAsType(source, R.id.send_verification_code_text, "field 'send_verification_code_text'", TextView.class);
    target.send_verification_code_timer = finder.findRequiredViewAsType(source, R.id.send_verification_code_timer, "field 'send_verification_code_timer'", TextView.class);
    target.login = finder.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.verification_code_view = finder.findRequiredViewAsType(source, R.id.verification_code_view, "field 'verification_code_view'", VerificationCodeView.class);
    target.tv_error = finder.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activity_title = null;
    target.status_bar = null;
    target.et_phonenumber = null;
    target.send_verification_code = null;
    target.ll_get_verification_code = null;
    target.ll_login = null;
    target.send_verification_code_text = null;
    target.send_verification_code_timer = null;
    target.login = null;
    target.verification_code_view = null;
    target.tv_error = null;

    this.target = null;
  }
}
