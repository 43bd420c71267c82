/*
 * buildAuthParams fills eleven fixed keys. buildQuery and sign both go through join in sorted key
 * order: the query URL-encodes values, while the signed text keeps them raw. sign decodes the
 * Base64 PKCS#8 key on every call.
 */
package com.brivolin.quicklyhelp.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and signs the Alipay account-authorisation string: the parameters, their query form,
 * and "sign=" + the RSA (SHA1) or RSA2 (SHA256) signature of the sorted parameters.
 */
public class PaymentSigner {
    public static Map<String, String> buildAuthParams(String pid, String appId, String targetId, boolean rsa2) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("pid", pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("methodname", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", targetId);
        params.put("auth_type", "AUTHACCOUNT");
        // sign_type is inside the signed text, so this rsa2 must match the one passed to sign.
        params.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return params;
    }

    /** key=value pairs joined with '&', values URL-encoded. */
    public static String buildQuery(Map<String, String> params) {
        return join(params, true);
    }

    public static String sign(Map<String, String> params, String privateKey, boolean rsa2) {
        try {
            // Bad Base64 throws IllegalArgumentException from decode, uncaught here. Invalid key
            // bytes throw InvalidKeySpecException, rethrown below as IllegalStateException.
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256WithRSA" : "SHA1WithRSA");
            signature.initSign(key);
            // The signed text is the raw join, e.g. "a=x y&b=1", where buildQuery gives
            // "a=x+y&b=1".
            signature.update(join(params, false).getBytes("UTF-8"));
            // Base64 can hold '+', '/' and '=', so the signature is URL-encoded.
            return "sign=" + URLEncoder.encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new IllegalStateException("cannot sign with the configured key", e);
        }
    }

    private static String join(Map<String, String> params, boolean encode) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Sorting makes both outputs independent of HashMap order.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        try {
            for (String key : keys) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                String value = params.get(key);
                // A null value throws NullPointerException when encoding and appears as "null"
                // when not.
                sb.append(key).append('=').append(encode ? URLEncoder.encode(value, "UTF-8") : value);
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
