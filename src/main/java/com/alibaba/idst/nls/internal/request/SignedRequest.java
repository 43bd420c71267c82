/*
 * Builds the authorization header for a request. populateHeaders stores the key, secret and date,
 * then computes an HMAC-SHA1 signature over a canonical string made from the method, format, an
 * MD5 of the service list's JSON, the content type and the date. Both digests are turned into text
 * with ByteEncoder, and the header is a fixed prefix, the app key, a colon and the signature.
 * Every addService call must come before populateHeaders, or the added service is not covered by
 * the signature.
 */
package com.alibaba.idst.nls.internal.request;

import com.alibaba.idst.nls.internal.utils.ByteEncoder;
import com.alibaba.fastjson.JSON;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignedRequest {
    public String       method      = "POST";
    public ServiceList  services    = null;
    public HttpHeaders  headers;

    public SignedRequest() {
        headers = new HttpHeaders();
    }

    private String computeSignature() {

        SecretKeySpec signingKey = new SecretKeySpec(headers.secretKey.getBytes(), "HmacSHA1");
        Mac mac = null;
        try {
            mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }

        byte[] rawHmac = mac.doFinal(buildCanonicalString().getBytes());
        return "Dataplus " + headers.appKey + ":" + ByteEncoder.encode(rawHmac);
    }

    private String buildCanonicalString() {

        // HTTP-Verb
        String canonicalString = this.method + "\n";

        canonicalString += this.headers.format + "\n";

        // Content-MD5
        try {
            // Hashes the JSON of the service list, for example {"items":["tts"]}, so signer and
            // verifier must serialize the list identically.
            canonicalString += ByteEncoder.encode(MessageDigest.getInstance("MD5").digest(JSON.toJSONString(services).getBytes())) + "\n";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Content-Type
        canonicalString += this.headers.contentType + "\n";

        // Date
        canonicalString += this.headers.date;

        // Five parts joined by newlines, with no trailing newline after the date.
        return canonicalString;
    }

    public void addService(String service) {
        if (this.services == null) {
            this.services = new ServiceList();
        }
        this.services.items.add(service);
    }

    /**
     * The inputs are stored first because computeSignature reads them back from headers.
     */
    public void populateHeaders(String appKey, String appSecret, String date) {
        this.headers.appKey     = appKey;
        this.headers.secretKey  = appSecret;
        this.headers.date       = date;
        this.headers.authorization = computeSignature();
    }
}
