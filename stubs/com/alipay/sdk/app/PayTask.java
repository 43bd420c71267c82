// Stand-in for the Alipay SDK's PayTask (billing): there is no Alipay here to take the money, so every
// order comes back unpaid, as the SDK reports a payment the user left ("6001").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return result("6001", "用户中途取消");
    }

    /** The SDK's result map: resultStatus, result (empty when nothing was done) and memo. */
    static Map<String, String> result(String resultStatus, String memo) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", memo);
        return result;
    }
}
