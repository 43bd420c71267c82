// Stand-in for JPush's InstrumentedActivity: the SDK's activity base that reports page statistics;
// with no push server here it is a plain Activity.
package cn.jpush.android.api;

import android.app.Activity;

public class InstrumentedActivity extends Activity {
}
