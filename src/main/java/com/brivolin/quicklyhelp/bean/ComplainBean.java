/*
 * Maps the complaint reply: a code plus one nested object whose content string is the complaint
 * text.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * The complaint reason of a finished order.
 */
public class ComplainBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
