package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.api.JPushInterface;

import com.brivolin.quicklyhelp.R;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * JPush settings: gives this device an alias, or a set of comma-separated tags, so pushes can be
 * addressed to it. Alias results come back through MyJPushMessageReceiver to JPushResultHandler,
 * tag results to PushSetTagsCallback.
 */
public class PushSetActivity extends InstrumentedActivity implements View.OnClickListener {
    private EditText aliasEdit;
    private EditText tagsEdit;
    /** Numbers each alias request, as JPush asks. */
    private static int sequence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_set);
        aliasEdit = (EditText) findViewById(R.id.et_alias);
        tagsEdit = (EditText) findViewById(R.id.et_tags);
        ((Button) findViewById(R.id.bt_alias)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_tags)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_alias:
                String alias = aliasEdit.getText().toString().trim();
                if (TextUtils.isEmpty(alias)) {
                    Toast.makeText(this, "别名不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                JPushInterface.setAlias(getApplicationContext(), ++sequence, alias);
                break;
            case R.id.bt_tags:
                Set<String> tags = new LinkedHashSet<>();
                for (String tag : tagsEdit.getText().toString().split(",")) {
                    if (!TextUtils.isEmpty(tag.trim())) {
                        tags.add(tag.trim());
                    }
                }
                if (tags.isEmpty()) {
                    Toast.makeText(this, "标签不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                JPushInterface.setTags(getApplicationContext(), tags, new PushSetTagsCallback(this));
                break;
        }
    }
}
