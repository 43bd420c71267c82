package com.brivolin.quicklyhelp.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * Push tags callback; it only logs the result code, alias and tags and does nothing else.
 */
class PushSetTagsCallback implements TagAliasCallback {

    final PushSetActivity activity;

    PushSetTagsCallback(PushSetActivity act) {
        activity = act;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        Log.e(
                "JIGUANG-Example",
                "responseCode:" + responseCode + ",alias:" + alias + ",tags:" + tags);
    }
}
