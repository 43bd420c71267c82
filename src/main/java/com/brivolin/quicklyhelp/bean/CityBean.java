/*
 * Maps the city list reply: a code plus entries with an id, a display name and the value string.
 * The value is what the city list sorts and groups by.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Training cities; value is the pinyin that orders and indexes the list.
 */
public class CityBean {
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
        private String name;
        /**
         * Passed to CityItem, which upper-cases it with the root locale before sorting.
         */
        private String value;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
