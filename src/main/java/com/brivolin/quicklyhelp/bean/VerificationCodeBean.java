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

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
