/*
 * Stores whether the user is a helper. After the raw and parsed codes both equal 0, is_helper
 * equal to 1 saves true under "is_helper_boolean" through SpUtils, and any other value saves
 * false. Missing data writes nothing, and JSON errors are caught and printed.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.bean.IsHelperBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

import org.json.JSONObject;

class IsHelperResponseListener implements Response.Listener<String> {
    final FragmentActivity activity;

    IsHelperResponseListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public void onResponse(String s) {
        LogUtil.d("tag","isHelperRequest:" + s);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // getInt throws when "code" is absent; the catch below handles it, so no flag is
            // written.
            int code = jsonObject.getInt("code");
            if (code == 0){
                IsHelperBean isHelperBean = JsonUtil.fromJson(s,IsHelperBean.class);
                if (isHelperBean != null && isHelperBean.getCode() == 0){
                    IsHelperBean.DataBean dataBean = isHelperBean.getData();
                    if (dataBean != null){
                        int isHelper = dataBean.getIs_helper();
                        // Only the exact value 1 counts as a helper; 0, 2 or -1 all store false.
                        if (isHelper == 1){
                            SpUtils.put(activity, "is_helper_boolean",true);
                        }else {
                            SpUtils.put(activity, "is_helper_boolean",false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
