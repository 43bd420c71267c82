package com.brivolin.quicklyhelp.bean;

/**
 * Reply whose data is one string: an SMS identify, a balance in fen, or a pay-password flag.
 */
public class VerificationCodeBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
