package com.brivolin.quicklyhelp.bean;

/**
 * One order offered to the helper by the one-tap grab.
 */
public class NewOrderBean {
    private int code;
    private PendingOrderBean.DataBean data;

    public int getCode() {
        return code;
    }

    public PendingOrderBean.DataBean getData() {
        return data;
    }
}
