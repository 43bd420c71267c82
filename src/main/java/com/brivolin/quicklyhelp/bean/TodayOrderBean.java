/*
 * Parsed reply holding today's figures for a helper: the number of orders and the total income.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * Today's helper figures: order count and income in fen.
 */
public class TodayOrderBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int num;
        /**
         * Both figures are primitive ints, so a value the reply leaves out reads as 0 rather than
         * null.
         */
        private int total;

        public int getNum() {
            return num;
        }

        public int getTotal() {
            return total;
        }
    }
}
