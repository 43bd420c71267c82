/*
 * Parsed reply for a newly created order: a status code plus the new order's id, its distance and
 * its price.
 */
package com.brivolin.quicklyhelp.bean;

/**
 * The new order: id, distance in km and price in fen.
 */
public class SubmitOrderBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * Distance is parsed as a float, while the price stays a string that callers must parse
         * themselves.
         */
        private float distance;
        private String price;

        public int getId() {
            return id;
        }

        public float getDistance() {
            return distance;
        }

        public String getPrice() {
            return price;
        }
    }
}
