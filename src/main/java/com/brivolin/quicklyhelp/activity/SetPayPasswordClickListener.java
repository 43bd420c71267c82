/*
 * Click handler for the set-pay-password button in the popup built by PaySettingResponseListener.
 * Through that listener's activity, it opens ChangePayPasswordActivity and then dismisses the
 * popup.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.view.View;

class SetPayPasswordClickListener implements View.OnClickListener {
    final PaySettingResponseListener outer;

    SetPayPasswordClickListener(PaySettingResponseListener paySettingResponseListener) {
        this.outer = paySettingResponseListener;
    }

    @Override
    public void onClick(View view) {
        this.outer.activity.startActivity(new Intent(this.outer.activity, ChangePayPasswordActivity.class));
        this.outer.activity.payPopup.dismiss();
    }
}
