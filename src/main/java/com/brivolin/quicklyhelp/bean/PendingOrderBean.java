/*
 * Maps an order list reply: a code plus a list of orders. Each order carries ids, a price, a
 * distance, the customer fields, a get_ group and an arr_ group of contact and location strings,
 * several timestamps and an int status. Orders are Serializable so that one can be passed whole
 * between screens through an Intent.
 */
package com.brivolin.quicklyhelp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list of orders; DataBean is the order model passed between screens.
 */
public class PendingOrderBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Its fields are ints, a float and Strings, all serializable, so the whole order can go in an
     * Intent extra. The NewOrderBean reply reuses this type for one order.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String num;
        /**
         * Kept as a string; any arithmetic on the amount needs parsing first.
         */
        private String price;
        /**
         * The one float field, so the distance can be formatted or compared without parsing.
         */
        private float distance;
        private String wid;
        private String car_name;
        private String c_name;
        private String c_picture;
        private String content;
        private String get_name;
        private String get_number;
        /**
         * The get_ group (name, number, address, etc, scoord) has a matching arr_ group below with
         * the same five kinds of fields.
         */
        private String get_address;
        private String get_etc;
        /**
         * Coordinates kept as one string; splitting it into numbers is left to the caller.
         */
        private String get_scoord;
        private String arr_name;
        private String arr_number;
        private String arr_address;
        private String arr_etc;
        private String arr_scoord;
        /**
         * Every *_at field is kept as raw text from the reply; none are parsed here.
         */
        private String created_at;
        private String publish_at;
        private String get_at;
        private String arrive_at;
        /**
         * Named recieved_at to match its getter, getRecieved_at.
         */
        private String recieved_at;
        /**
         * A string, not a boolean, kept exactly as the reply gives it.
         */
        private String immediately;
        /**
         * The only status field; screens branch on this int to decide how to show the order.
         */
        private int order_status;

        public int getId() {
            return id;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public float getDistance() {
            return distance;
        }

        public String getWid() {
            return wid;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getC_name() {
            return c_name;
        }

        public String getC_picture() {
            return c_picture;
        }

        public String getContent() {
            return content;
        }

        public String getGet_name() {
            return get_name;
        }

        public String getGet_number() {
            return get_number;
        }

        public String getGet_address() {
            return get_address;
        }

        public String getGet_etc() {
            return get_etc;
        }

        public String getGet_scoord() {
            return get_scoord;
        }

        public String getArr_name() {
            return arr_name;
        }

        public String getArr_number() {
            return arr_number;
        }

        public String getArr_address() {
            return arr_address;
        }

        public String getArr_etc() {
            return arr_etc;
        }

        public String getArr_scoord() {
            return arr_scoord;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public String getGet_at() {
            return get_at;
        }

        public String getArrive_at() {
            return arrive_at;
        }

        public String getRecieved_at() {
            return recieved_at;
        }

        public String getImmediately() {
            return immediately;
        }

        public int getOrder_status() {
            return order_status;
        }
    }
}
