/*
 * Share callbacks for MyFragment that show a long toast on cancel, on error with the error's text
 * appended, and on success.
 */
package com.brivolin.quicklyhelp.fragment;

import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareListener implements UMShareListener {
    final MyFragment fragment;

    ShareListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(SHARE_MEDIA media) {
        Toast.makeText(fragment.context, "分享取消", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(SHARE_MEDIA media, Throwable error) {
        Toast.makeText(fragment.context, "分享失败" + error.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResult(SHARE_MEDIA media) {
        Toast.makeText(fragment.context, "分享成功", Toast.LENGTH_LONG).show();
    }

    /**
     * Left empty, so nothing is shown while the share begins.
     */
    @Override
    public void onStart(SHARE_MEDIA media) {

    }
}
