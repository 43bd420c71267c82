/*
 * Maps the service category reply: a code plus a list of categories. Each category has an id, a
 * name, two icon addresses and an is_big int. Categories are Serializable so a single one can be
 * put in an Intent extra.
 */
package com.brivolin.quicklyhelp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Service categories of the home grid; an item is passed to the order screen.
 */
public class HelpGetBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Every field is an int or a String, so serializing an item needs nothing extra; the outer
     * HelpGetBean is not Serializable.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String name;
        private String icon;
        /**
         * A second icon address kept next to icon.
         */
        private String icon_select;
        /**
         * Kept as an int, not a boolean, exactly as the reply gives it.
         */
        private int is_big;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon_select() {
            return icon_select;
        }

        public int getIs_big() {
            return is_big;
        }
    }
}
