/*
 * Maps the status reply: a code plus two int fields, is_helper and is_real. Callers branch on
 * these values.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * Helper and real-name status: 0 none, 1 approved, 2 rejected, 3 in review.
 */
public class IsHelperBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Both fields use the same value scheme, so one switch pattern works for either.
     */
    public static class DataBean {
        private int is_helper;
        private int is_real;

        public int getIs_helper() {
            return is_helper;
        }

        public int getIs_real() {
            return is_real;
        }
    }
}
