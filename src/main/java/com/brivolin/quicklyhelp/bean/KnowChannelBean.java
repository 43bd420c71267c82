package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Channels by which the helper heard of the app; checkable is set by the client.
 */
public class KnowChannelBean {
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
        private boolean checkable;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public void setCheckable(boolean checkable) {
            this.checkable = checkable;
        }
    }
}
