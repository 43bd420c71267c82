/*
 * Turns the helper sign-up progress reply into the state of the step buttons on
 * SignUpHelperActivity. The reply's data is stored as helperStep, then its flags are tested in the
 * order pass, wait, place, info. The first flag equal to 1 decides the layout, and later flags are
 * ignored. Replies that fail to parse or carry a nonzero code leave the screen unchanged.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.HelperStepBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class HelperStepResponseListener implements Response.Listener<String> {
    final SignUpHelperActivity activity;

    HelperStepResponseListener(SignUpHelperActivity signUpHelperActivity) {
        this.activity = signUpHelperActivity;
    }

    @Override
    public void onResponse(String str) {
        LogUtil.log("tag", "helperStepRequest:" + str);
        HelperStepBean helperStepBean = JsonUtil.fromJson(str, HelperStepBean.class);
        if (helperStepBean != null && helperStepBean.getCode() == 0) {
            this.activity.helperStep = helperStepBean.getData();
            // Passed: every earlier step gets the completed background and the first three are
            // disabled. The final step is enabled and made fully opaque with alpha 1.
            // examination_passed and hold_on_guard only get the background; their enabled state is
            // left as it was.
            if (this.activity.helperStep.getPass() == 1) {
                this.activity.perfect_information.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.perfect_information.setEnabled(false);
                this.activity.selecte_training_site.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.selecte_training_site.setEnabled(false);
                this.activity.make_appointment.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.make_appointment.setEnabled(false);
                this.activity.examination_passed.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.hold_on_guard.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.congratulation_to_be_helper.setEnabled(true);
                this.activity.congratulation_to_be_helper.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.congratulation_to_be_helper.setAlpha(1);
            } else if (this.activity.helperStep.getWait() == 1) {
                this.activity.perfect_information.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.perfect_information.setEnabled(false);
                this.activity.selecte_training_site.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.selecte_training_site.setEnabled(false);
                this.activity.make_appointment.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.make_appointment.setEnabled(false);
                this.activity.congratulation_to_be_helper.setEnabled(false);
            } else if (this.activity.helperStep.getPlace() == 1) {
                this.activity.perfect_information.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.perfect_information.setEnabled(false);
                this.activity.selecte_training_site.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.selecte_training_site.setEnabled(false);
                this.activity.make_appointment.setEnabled(true);
                this.activity.congratulation_to_be_helper.setEnabled(false);
            } else if (this.activity.helperStep.getInfo() == 1) {
                this.activity.perfect_information.setBackgroundResource(R.drawable.bg_theme_button_enable);
                this.activity.perfect_information.setEnabled(false);
                this.activity.selecte_training_site.setEnabled(true);
                this.activity.make_appointment.setEnabled(false);
                this.activity.congratulation_to_be_helper.setEnabled(false);
            } else {
                this.activity.perfect_information.setBackgroundResource(R.drawable.bg_theme_button);
                this.activity.perfect_information.setEnabled(true);
                this.activity.selecte_training_site.setEnabled(false);
                this.activity.make_appointment.setEnabled(false);
                this.activity.congratulation_to_be_helper.setEnabled(false);
            }
        }
    }
}
