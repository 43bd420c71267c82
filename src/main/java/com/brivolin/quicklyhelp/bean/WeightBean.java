/*
 * Parsed reply that lists weight classes. Each class has an id, a lower bound and an upper bound
 * as strings, plus a client-side checkable flag.
 */
package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Weight classes; checkable is set by the client.
 */
public class WeightBean {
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
        /**
         * Both bounds are kept as strings, so callers must parse them before comparing weights.
         */
        private String low_wight;
        private String high_weight;
        /**
         * Defaults to false after parsing; setCheckable marks the class the user picked.
         */
        private boolean checkable;

        public int getId() {
            return id;
        }

        public String getLow_wight() {
            return low_wight;
        }

        public String getHigh_weight() {
            return high_weight;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public void setCheckable(boolean checkable) {
            this.checkable = checkable;
        }
    }
}
