/*
 * Parsed price reply: a status code plus a data part that splits the total price into a distance
 * share and a weight share.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * Order price parts in fen.
 */
public class PriceBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All three amounts stay strings, so callers must parse them before doing arithmetic.
         * There are no setters, so the fields get values only by reflection-based parsing.
         */
        private String total;
        private String distance_price;
        private String weight_price;

        public String getTotal() {
            return total;
        }

        public String getDistance_price() {
            return distance_price;
        }

        public String getWeight_price() {
            return weight_price;
        }
    }
}
