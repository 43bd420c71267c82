package com.brivolin.quicklyhelp.bean;

/**
 * Login reply: the token, and deal 1 when the user agreement is already accepted.
 */
public class LoginBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int deal;

        public String getToken() {
            return token;
        }

        public int getDeal() {
            return deal;
        }
    }
}
