/*
 * Replaces PayTask.payV2 under Robolectric so that any order string gets back the same fixed
 * result map. A test's Alipay flow then runs without the real SDK call.
 */
package com.brivolin.quicklyhelp;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/** Test-only: makes the Alipay stand-in answer paid (use with @Config(shadows = PaidAlipay.class)). */
@Implements(PayTask.class)
public class PaidAlipay {
    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // A new map is built on every call, so a caller that edits it cannot change what later
        // calls return.
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
        result.put("memo", "");
        return result;
    }
}
