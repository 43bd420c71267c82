/*
 * Maps the delivery tool reply: a code plus a list of tools, each with an id, a name and an image
 * address. It also holds a checkable flag that the client sets.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.ArrayList;

/**
 * Delivery tools (carriers); checkable is set by the client.
 */
public class DistributionToolsBean {
    private int code;
    /**
     * Declared as ArrayList rather than List, so callers get a concrete list type back.
     */
    private ArrayList<DataBean> data;

    public int getCode() {
        return code;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String img;
        /**
         * The only field with a setter. The client uses it to mark the chosen tool; it starts
         * false unless the reply sets it.
         */
        private boolean checkable;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public void setCheckable(boolean checkable) {
            this.checkable = checkable;
        }
    }
}
