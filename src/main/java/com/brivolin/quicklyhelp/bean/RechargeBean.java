/*
 * Parsed reply that lists recharge options. Each option has an id, a price and a give amount as
 * strings, plus a selected flag that the client sets.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Recharge options in fen; selected is set by the client.
 */
public class RechargeBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String price;
        private String give;
        /**
         * The flag defaults to false after parsing unless the reply carries it. setSelected lets
         * the screen mark the option the user picked.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getGive() {
            return give;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
