package com.brivolin.quicklyhelp.bean;

import java.util.List;

/**
 * Weight classes with their price; checkable and selected are set by the client.
 */
public class WeightBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String low_wight;
        private String high_weight;
        private String value;
        private String price;
        private boolean checkable;
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLow_wight() {
            return low_wight;
        }

        public void setLow_wight(String low_wight) {
            this.low_wight = low_wight;
        }

        public String getHigh_weight() {
            return high_weight;
        }

        public void setHigh_weight(String high_weight) {
            this.high_weight = high_weight;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public void setCheckable(boolean checkable) {
            this.checkable = checkable;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
