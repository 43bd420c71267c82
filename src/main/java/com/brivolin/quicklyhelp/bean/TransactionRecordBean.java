/*
 * Parsed reply that lists wallet records. Each record carries an action code, an amount and a
 * creation time, all kept as strings.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Wallet records: action "1".."7", money in fen, time in epoch ms.
 */
public class TransactionRecordBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String action;
        private String money;
        /**
         * The time is a string, so a caller must convert it to a number before formatting it as a
         * date.
         */
        private String created_at;

        public String getAction() {
            return action;
        }

        public String getMoney() {
            return money;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
