package com.brivolin.quicklyhelp.activity;

import java.util.Map;

/**
 * The map Alipay's AuthTask.authV2 returns. Its "result" is a key=value&... string holding
 * result_code ("200" = authorised) and auth_code; removeBrackets strips the quotes around values.
 */
class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    String getResultStatus() {
        return resultStatus;
    }

    String getResultCode() {
        return resultCode;
    }

    String getAuthCode() {
        return authCode;
    }
}
