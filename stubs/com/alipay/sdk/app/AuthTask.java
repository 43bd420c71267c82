// Stand-in for the Alipay SDK's AuthTask (account authorisation): there is no Alipay here to ask, so
// every authorisation is refused ("4000", the SDK's failure status).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        return PayTask.result("4000", "授权失败");
    }
}
