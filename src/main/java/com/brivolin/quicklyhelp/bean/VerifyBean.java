/*
 * Parsed reply for the Alipay binding check: a status code, the auth state as an int, and the
 * bound account name.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * Alipay binding: is_auth 0 when bound, and the account.
 */
public class VerifyBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_auth;
        private String username;

        public int getIs_auth() {
            return is_auth;
        }

        public String getUsername() {
            return username;
        }
    }
}
