/*
 * Advances the payment countdown by one second per message and writes it as mm:ss into the
 * activity's title view. countdownMinutes and countdownSeconds on the activity are the shared
 * state. At 00:00 the handler cancels and drops countdownTimer and drops countdownTask. Each
 * message is one tick, so the sender sets the pace.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 倒计时的处理
 */
class SelectPayTimerHandler extends Handler {
	final SelectPayActivity activity;

	SelectPayTimerHandler(SelectPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// At zero minutes only the seconds count down; once both reach zero, any later tick just
		// rewrites 00:00.
		if(activity.countdownMinutes == 0){
			if(activity.countdownSeconds == 0){
				activity.activity_titlel.setText("00:00");
				if(activity.countdownTimer!=null){
					activity.countdownTimer.cancel();
					activity.countdownTimer=null;
				}
				if(activity.countdownTask != null) {
					activity.countdownTask = null;
				}
			}else{
				activity.countdownSeconds--;
				if (activity.countdownSeconds >= 10) {
					// Minutes are 0 in this branch, so the text is 00:ss; for example, 0 min 9 s
					// becomes 00:09.
					activity.activity_titlel.setText("0" + activity.countdownMinutes + ":" + activity.countdownSeconds);
				} else {
					activity.activity_titlel.setText("0" + activity.countdownMinutes + ":0" + activity.countdownSeconds);
				}

			}
		}else{
			if(activity.countdownSeconds == 0){
				// Borrow a minute: 5:00 becomes 4:59, shown as 04:59.
				activity.countdownSeconds = 59;
				activity.countdownMinutes--;
				if (activity.countdownMinutes >= 10) {
					activity.activity_titlel.setText(activity.countdownMinutes + ":" + activity.countdownSeconds);
				} else {
					activity.activity_titlel.setText("0" + activity.countdownMinutes + ":" + activity.countdownSeconds);
				}
			}else{
				activity.countdownSeconds--;
				if (activity.countdownSeconds >= 10) {
					if (activity.countdownMinutes >= 10) {
						activity.activity_titlel.setText(activity.countdownMinutes + ":" + activity.countdownSeconds);
					} else {
						activity.activity_titlel.setText("0" + activity.countdownMinutes + ":" + activity.countdownSeconds);
					}
				} else {
					if (activity.countdownMinutes >= 10) {
						activity.activity_titlel.setText(activity.countdownMinutes + ":0" + activity.countdownSeconds);
					} else {
						activity.activity_titlel.setText("0" + activity.countdownMinutes + ":0" + activity.countdownSeconds);
					}
				}
			}

		}
	}
}
