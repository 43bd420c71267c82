/*
 * Handles a failed Volley request by writing the error's string form to the log under the
 * "volleyerror" tag, with no retry and no change to the fragment.
 */
package com.brivolin.quicklyhelp.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.brivolin.quicklyhelp.util.LogUtil;

/**
 * 这里是网络错误监听的回调, 只记录错误日志
 */

class UserInfoErrorListener implements Response.ErrorListener{

    final MyFragment fragment;

    UserInfoErrorListener(MyFragment myFragment){
        fragment = myFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LogUtil.log("volleyerror", error.toString());
    }
}
