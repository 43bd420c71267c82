package com.brivolin.quicklyhelp.bean;

/**
 * One order offered to the helper by the one-tap grab.
 */
public class NewOrderBean {
    private int code;
    private String msg;
    private PendingOrderBean.DataBean data;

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

    public PendingOrderBean.DataBean getData() {
        return data;
    }

    public void setData(PendingOrderBean.DataBean data) {
        this.data = data;
    }
}
