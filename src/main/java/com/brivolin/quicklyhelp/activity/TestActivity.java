/*
 * Opened from a JPush notification. It reads the notification title, alert text and JSON extra
 * from the intent. When the extra's test key equals "1", it starts PendingOrderActivity and
 * finishes. A full-screen text view is added in every case, even after finish is called.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView mTv = new TextView(this);
        mTv.setText("用户自定义打开的Activity");
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
                String content = bundle.getString(JPushInterface.EXTRA_ALERT);
                String extra = bundle.getString(JPushInterface.EXTRA_EXTRA, "{}");
                try {
                    // A malformed extra or a missing test key throws JSONException. The exception
                    // is printed, and the text-view screen stays up.
                    JSONObject jsonObject = new JSONObject(extra);
                    testValue = jsonObject.getString("test");
                    if ("1".equals(testValue)){
                        startActivity(new Intent(this, PendingOrderActivity.class));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        this.addContentView(mTv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    /**
     * Holds the last value read from the test key, and stays null when parsing fails.
     */
    private String testValue;
}
