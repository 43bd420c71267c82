/*
 * Maps the wallet movement reply: a code plus a list of entries. Each entry keeps action, balance,
 * price and created_at as strings, so callers parse the numbers and times themselves.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Wallet movements: action "4" is a withdrawal; money in fen, time in epoch ms.
 */
public class DealDetailBean {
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
        private String balance;
        /**
         * A string, so turning fen into yuan, such as "1250" into 12.50, happens in the calling
         * code.
         */
        private String price;
        /**
         * Epoch milliseconds as text; it has to be parsed to a long before it can be formatted.
         */
        private String created_at;

        public String getAction() {
            return action;
        }

        public String getBalance() {
            return balance;
        }

        public String getPrice() {
            return price;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
