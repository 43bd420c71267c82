package com.brivolin.quicklyhelp.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * Push alias callback; it only logs the result code, alias and tags and does nothing else.
 */
class PushSetAliasCallback implements TagAliasCallback {

    final PushSetActivity activity;

    PushSetAliasCallback(PushSetActivity act) {
        activity = act;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        Log.e(
                "JIGUANG-Example",
                "responseCode:" + responseCode + ",alias:" + alias + ",tags:" + tags);
    }
}
