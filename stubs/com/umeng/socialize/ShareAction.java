// Stand-in for Umeng's share action (a share service): the sheet lists the chosen platforms; no
// platform SDK or app is present here, so picking one reports onStart and then onError to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] platforms;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** No platform is present to take the content, so it goes nowhere. */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.platforms = platforms;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open(ShareBoardConfig config) {
        String[] words = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            words[i] = platforms[i].showWord;
        }
        AlertDialog.Builder sheet = new AlertDialog.Builder(activity).setItems(words, (dialog, which) -> {
            callback.onStart(platforms[which]);
            callback.onError(platforms[which], new Throwable("no platform app is present"));
        });
        if (config.titleVisible) {
            sheet.setTitle(config.titleText);
        }
        sheet.show();
    }
}
