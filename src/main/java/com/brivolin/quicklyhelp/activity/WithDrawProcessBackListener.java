/*
 * Back button on the withdrawal progress screen. A click finishes the activity, returning to the
 * screen beneath it.
 */
package com.brivolin.quicklyhelp.activity;

import android.view.View;

class WithDrawProcessBackListener implements View.OnClickListener {
  final WithDrawProcessActivity activity;

  WithDrawProcessBackListener(WithDrawProcessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
