/*
 * Maps the payment reply: a code plus a nested object whose str holds the order string passed to
 * the payment SDK.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * The Alipay order string of a payment.
 */
public class PayBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String str;

        public String getStr() {
            return str;
        }
    }
}
